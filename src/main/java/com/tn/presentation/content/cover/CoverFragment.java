/*
 * Shows a cover section as a list of blocks, with a shimmering placeholder until data arrives.
 * CoverPresenter loads the blocks through GetCover, and onNewData hands them to CoverBlockAdapter
 * and then starts the MAM and stories subscriptions. MAM blocks are followed through attach and
 * detach buses from AdapterBusProvider: attached MAM view holders are added to MamPresenter,
 * detached ones are removed, and each MAM block id is requested. Visibility changes from onResume
 * and setUserVisibleHint start or stop these subscriptions, and onDestroyView tears everything
 * down and clears the injected fields. Block clicks from the adapter lead to NavigationController
 * screens or to the cast translator.
 */
package com.tn.presentation.content.cover;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellebex.multitracker.MultiTracker;
import com.facebook.shimmer.Shimmer;
import com.tn.domain.interactors.GetCover;
import com.tn.domain.interactors.GetMam;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.content.ContentAdapter;
import com.tn.presentation.content.ContentFragment;
import com.tn.presentation.content.cover.adapter.AdapterBusProvider;
import com.tn.presentation.content.cover.adapter.CoverBlockAdapter;
import com.tn.presentation.content.cover.viewholder.CoverMamViewHolder;
import com.tn.presentation.content.cover.viewholder.stories.StoriesOnScrollListener;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.tracking.type.view.CoverViewTracker;
import com.tn.presentation.util.error.Error;
import com.tn.presentation.view.MamView;
import com.tn.repository.model.coverblock.CoverBlockMam;
import com.tn.repository.model.coverblock.CoverBlockType;
import com.tn.repository.model.coverblock.CoverBlockWrapper;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.section.CoverSection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CoverFragment extends ContentFragment<CoverBlockWrapper> implements CoverBlockAdapter.OnItemClickHandler{


    @Inject
    GetCover getCover;
    @Inject
    GetMam getMam;
    @Inject
    AdapterBusProvider adapterBusProvider;

    /**
     * Created on each onNewData call and registered as a scroll listener on the list; stopped when
     * the page is hidden or paused.
     */
    private StoriesOnScrollListener listenerStories;
    /**
     * Subscriptions to the adapter's attach and detach buses; disposed before each new
     * subscription and whenever the page is hidden.
     */
    private Disposable attachMamDisposable, detachMamDisposable;
    private Consumer<RecyclerView.ViewHolder> attachAction, detachAction;
    private MamPresenter mamPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The list stays hidden and the placeholder stays shown until data arrives.
        placeholderView.setVisibility(View.VISIBLE);
        mediaRecyclerView.setVisibility(View.GONE);

        initPlaceholderAnim();

        return v;
    }

    private void initPlaceholderAnim(){
        Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();
        builder.setPorterDuff(PorterDuff.Mode.SRC_ATOP);
        shimmerFrameLayout.setShimmer(builder.build());
        shimmerFrameLayout.startShimmer();
    }

    private void startSubscriptionStories(){
        listenerStories = new StoriesOnScrollListener();
        // The listener is keyed by the section endpoint and starts only if the page is visible to
        // the user right now.
        listenerStories.setID(section.getEndpoint());
        mediaRecyclerView.addOnScrollListener(listenerStories);
        if(getUserVisibleHint())
            listenerStories.start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection comes first, so getMam is already set when the MamPresenter below is built
        // from it.
        getContentComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
        mamPresenter = new MamPresenter(getMam);
        // Only view holders of type CoverMamViewHolder are passed on; their item view is cast to
        // MamView, so that holder's view must be a MamView.
        attachAction = new Consumer<RecyclerView.ViewHolder>() {
            @Override
            public void accept(RecyclerView.ViewHolder viewHolder) throws Exception {
                if (viewHolder instanceof CoverMamViewHolder) {
                    mamPresenter.addNewMam((MamView)viewHolder.itemView);
                }
            }
        };

        detachAction = new Consumer<RecyclerView.ViewHolder>() {
            @Override
            public void accept(RecyclerView.ViewHolder viewHolder) throws Exception {
                if (viewHolder instanceof CoverMamViewHolder) {
                    mamPresenter.removeMam((MamView)viewHolder.itemView);
                }
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.onPause();
        if(listenerStories != null) listenerStories.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSubscribeVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSubscribeVisible();
    }

    private void updateSubscribeVisible(){
        // Hidden page: pause the adapter and stop the MAM subscriptions and the stories listener.
        // Returns early when there is no activity.
        if(!getUserVisibleHint()){
            if(getActivity() == null) return;
            if(mamPresenter != null) mamPresenter.onChangeVisibility(false);
            adapter.onPause();
            unSubscribeMamSubscription(attachMamDisposable);
            unSubscribeMamSubscription(detachMamDisposable);
            if(listenerStories != null) listenerStories.stop();
        }else{
            // These fields are null before injection and after onDestroyView, so a visibility
            // change at those times does nothing.
            if(getActivity() == null
                    || getMam == null
                    || adapterBusProvider == null) return;
            // Recreates the presenter if it was cleared, then subscribes using the adapter's
            // current data.
            if(mamPresenter == null)
                mamPresenter = new MamPresenter(getMam);
            startSubscriptionMam(((CoverBlockAdapter)adapter).getData());
            if(listenerStories != null) {
                // The index is reset before the restart, so the stories listener starts over each
                // time the page becomes visible again.
                listenerStories.resetIndex();
                listenerStories.start();
            }
        }
    }

    private void unSubscribeMamSubscription(@Nullable Disposable disposable){
        // Null and already disposed subscriptions are skipped, so this can be called in any state.
        if(disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    protected void trackView() {

        MultiTracker.getInstance().send(new CoverViewTracker(section.getTracking()));
    }

    @Override
    protected ContentAdapter getAdapter() {
        return new CoverBlockAdapter(
                adapterBusProvider,
                this,
                (CoverSection) section,
                getActivity().getMenuInflater());
    }

    @Override
    protected CoverPresenter getPresenter() {
        return new CoverPresenter(this, (CoverSection) section, getCover);
    }

    @Override
    public void onNewData(List<CoverBlockWrapper> data) {
        super.onNewData(data);
        ((CoverBlockAdapter) adapter).setData(data);
        // MAM subscriptions start here only when the page is visible and the presenter exists;
        // otherwise updateSubscribeVisible starts them later.
        if(getUserVisibleHint() && mamPresenter != null) startSubscriptionMam(data);
        startSubscriptionStories();
    }

    private void startSubscriptionMam(List<CoverBlockWrapper> data){
        // Disposing first keeps one subscription per bus; without it each call would add one more
        // pair of consumers.
        unSubscribeMamSubscription(attachMamDisposable);
        unSubscribeMamSubscription(detachMamDisposable);

        attachMamDisposable = adapterBusProvider.getAttachBus().subscribe(attachAction);

        detachMamDisposable = adapterBusProvider.getDetachBus().subscribe(detachAction);

        // Each COVER_MAM block asks the presenter for its data by id, and other block types are
        // skipped. A list with no MAM block only sets up the bus subscriptions.
        for(CoverBlockWrapper wrapper : data){
            if(wrapper.getType() == CoverBlockType.COVER_MAM) {
                mamPresenter.requestData(((CoverBlockMam) wrapper.getData()).getId());
            }
        }
    }


    @Override
    public void onDataError(Error error) {
        super.onDataError(error);

        Timber.d("CoverFragment - Error getting cover blocks: %s", error.getMessage());
    }

    @Override
    public void onMamClicked(String id) {
        Timber.d("onMamClicked MAM");
        if(mamPresenter != null)
            mamPresenter.requestData(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("STORIES", "onDestroyView CoverFragment");

        // The presenter and subscriptions are released and the fields set to null, so later
        // visibility callbacks stop at the null guard in updateSubscribeVisible.
        if(mamPresenter != null) {
            mamPresenter.onDestroy();
            mamPresenter = null;
        }


        unSubscribeMamSubscription(attachMamDisposable);
        unSubscribeMamSubscription(detachMamDisposable);
        attachMamDisposable = null;
        detachMamDisposable = null;
        attachAction = null;
        detachAction = null;
        // The bus provider is cleared before its reference is dropped.
        adapterBusProvider.clear();
        adapterBusProvider = null;

        if(listenerStories != null){
            listenerStories.stop();
            if(mediaRecyclerView != null)
                mediaRecyclerView.removeOnScrollListener(listenerStories);
            listenerStories.clear();
            listenerStories = null;
        }
        getCover = null;
        getMam = null;
    }

    @Override
    public void onArticleClicked(String articleUrl) {

        // The flag is set before leaving for the article screen.
        cameFromAnotherAppActivity = true;

        NavigationController.startWebArticleActivity(getActivity(), (CoverSection)section, articleUrl);
    }

    @Override
    public void onVideoClicked(final MediaWrapper media, float duration) {

        // Live media opens the live loader. Other media goes to the cast translator when a cast
        // session is connected, and to the full screen player otherwise.
        if (media.getType() == MediaType.LIVE) {
            NavigationController.startLiveLoaderActivity(getActivity(), (MediaLive) media.getData());
        } else {

            ChromeCastManager chromeCastManager = ChromeCastManager.getInstance(getContext());

            if (chromeCastManager != null && chromeCastManager.isConnected()) {
                //Chromecast is connected, send event to ChromeCast library
                mMediaTranslator.translate(media);
            } else {
                NavigationController.startVideoFullScreenActivity(getActivity(), media);
            }
        }
    }

    @Override
    public void onFreeLinkClicked(String url) {

        NavigationController.startActivityLinkFree(getActivity(), url);
    }

    @Override
    public void onTagClicked(int tagId, String tagName) {

        // The tag id is passed on as a string.
        NavigationController.startTagActivity(getActivity(), String.valueOf(tagId), tagName, false);
    }

    @Override
    public void onStoriesClicked(String url, String title) {

        NavigationController.startStoriesActivity(getActivity(), url, title);
    }

    @Override
    protected boolean isChromeCastEnabled() {
        return true;
    }
}
