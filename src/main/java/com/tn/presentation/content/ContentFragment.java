/*
 * Abstract fragment that shows one TNSection as a list in a MediaRecyclerView, with
 * pull-to-refresh, a shimmer placeholder and an error view. Subclasses supply the adapter,
 * presenter and view tracking. The section comes from arguments in onCreate, views are bound in
 * onCreateView, and the adapter and presenter are built in onActivityCreated. onStart then decides
 * whether the presenter should load again. The presenter reports back through onRequestData,
 * onNewData and onDataError, which toggle the spinner, placeholder, list and error view. The time
 * of the last successful load is kept across saved state and drives the staleness check. When a
 * subclass enables casting, translated media is sent to ChromeCastManager.
 */
package com.tn.presentation.content;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.cast.MediaInfo;
import com.tn.R;
import com.tn.presentation.app.App;
import com.tn.presentation.app.ContentComponent;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.module.ContentModule;
import com.tn.presentation.util.media.ChromeCastMediaTranslator;
import com.tn.presentation.view.ErrorView;
import com.tn.presentation.view.recycler.MediaRecyclerView;
import com.tn.presentation.view.recycler.VerticalSpaceItemDecoration;
import com.tn.repository.Config;
import com.tn.repository.model.section.TNSection;

import java.util.List;

import timber.log.Timber;

public abstract class ContentFragment<T> extends Fragment implements ContentPresenter.ContentView<T>, ChromeCastMediaTranslator.TranslateMediaListener {

    public static final String SECTION = "section";
    public static final String APP_BAR_LAYOUT_OFFSET = "APP_BAR_LAYOUT_OFFSET";
    private static final String LAST_CONTENT_UPDATE = "LAST_CONTENT_UPDATE";
    protected ChromeCastMediaTranslator mMediaTranslator;

    /**
     * Set to true by outside code to skip the age-based reload once; onStart always resets it to
     * false.
     */
    public boolean cameFromAnotherAppActivity;
    private Unbinder butterKnifeBinder;
    protected ContentPresenter contentPresenter;
    protected ContentAdapter adapter;
    protected TNSection section;
    /**
     * Milliseconds of the last onNewData. A value of 0 means never loaded, which makes the age in
     * onStart larger than any realistic maximum.
     */
    private long lastContentUpdateTimestamp;

    @BindView(R.id.recycler_view)
    protected MediaRecyclerView mediaRecyclerView;
    @BindView(R.id.placeholder_view)
    protected LinearLayout placeholderView;
    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with a SECTION argument; a fragment without arguments fails
        // here.
        section = getArguments().getParcelable(SECTION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cover_fragment, container, false);
        butterKnifeBinder = ButterKnife.bind(this, view);

        mediaRecyclerView.setLayoutManager(new ContentLinearLayoutManager(getContext()));

        // The reload button calls the presenter directly, which is only assigned later in
        // onActivityCreated.
        errorView.setOnReloadClickListener(new ErrorView.OnReloadClickListener() {
            @Override
            public void onReload() {
                contentPresenter.onPullToRefresh();
            }
        });

        // The translator is only created when a subclass overrides isChromeCastEnabled to return
        // true; this fragment receives its callbacks.
        if (isChromeCastEnabled()) {
            mMediaTranslator = new ChromeCastMediaTranslator(this);
        }

        return view;
    }

    protected boolean isChromeCastEnabled(){
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh listener is registered before onActivityCreated assigns the
                // presenter, hence the null check.
                if (contentPresenter != null) {
                    Timber.d(">> ContentFragment - onPullToRefresh show swipeRefreshLayout");
                    contentPresenter.onPullToRefresh();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A saved section replaces the one read from arguments, and it must be set before the item
        // decoration below receives it.
        if (savedInstanceState != null) {
            section = savedInstanceState.getParcelable(SECTION);
        }
        adapter = getAdapter();
        mediaRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getVerticalSpaceItem(), section));
        mediaRecyclerView.setAdapter(adapter);


        Timber.d("MediaRecyclerView - setUserVisibleHint - onActivityCreated %s, init subscriptions in section = %s", getUserVisibleHint(), section);

        // setUserVisibleHint may have arrived before the view existed, when mediaRecyclerView was
        // still null, so visibility is reapplied here.
        if (getUserVisibleHint()) {
            mediaRecyclerView.updateUserVisibility(true);
        }

        contentPresenter = getPresenter();
        // Reset to 0 here, but onViewStateRestored runs after this callback and puts back any
        // saved timestamp.
        lastContentUpdateTimestamp = 0;
    }

    protected int getVerticalSpaceItem() {
        return (int) getResources().getDimension(R.dimen.vertical_space_item_default);
    }

    @Override
    public void onStart() {
        super.onStart();
        long diff = System.currentTimeMillis() - lastContentUpdateTimestamp;

        boolean needReload = false;
        // Reload when the list is empty, when it holds only a header, or when the data is too old
        // and the user did not just return from another activity. For example, with 5 items and a
        // timestamp of 0, the difference is the full current time, which exceeds the maximum age.
        if (adapter.getItemCount() == 0) {
            needReload = true;
        } else if (adapter.getItemCount() == 1 && adapter.hasHeader()) {
            needReload = true;
        } else if (adapter.getItemCount() != 0 && diff >= Config.getContentMaxAge() && !cameFromAnotherAppActivity) {
            needReload = true;
        }

        if (needReload) {
            contentPresenter.onStart();
        }

        cameFromAnotherAppActivity = false;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The timestamp is saved so that a recreated fragment does not treat its content as never
        // loaded.
        outState.putLong(LAST_CONTENT_UPDATE, lastContentUpdateTimestamp);
        outState.putParcelable(SECTION, section);

        // Reading the app bar offset is wrapped in try/catch so that a failure there still lets
        // the section and timestamp be saved.
        try {
            outState.putInt(APP_BAR_LAYOUT_OFFSET, mediaRecyclerView.getVerticalOffsetAppBarLayout());

        } catch (Exception ex) {
            Timber.d("ContentFragment - line 100");
            ex.printStackTrace();

        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {

        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Missing keys read as 0, which gives offset 0 and a timestamp meaning never loaded.
            mediaRecyclerView.setVerticalOffsetAppBarLayout(savedInstanceState.getInt(APP_BAR_LAYOUT_OFFSET));
            lastContentUpdateTimestamp = savedInstanceState.getLong(LAST_CONTENT_UPDATE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("MediaRecyclerView - setUserVisibleHint - onResume %s, %s , init subscriptions in section = %s", getUserVisibleHint(), isVisible(), section);
        // The recycler follows the activity's app bar offset only while resumed; onPause removes
        // the same listener.
        getAppBarLayout().addOnOffsetChangedListener(mediaRecyclerView);

        mediaRecyclerView.resume();

        // The shimmer only animates while the loading placeholder is visible.
        if (placeholderView.getVisibility() == View.VISIBLE) {
            shimmerFrameLayout.startShimmer();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        if (shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.stopShimmer();
        }

        getAppBarLayout().removeOnOffsetChangedListener(mediaRecyclerView);
        mediaRecyclerView.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown order: drop item click listeners, detach and clear the adapter, then stop the
        // refresh view, and only then unbind, after which every bound view field is null.
        final int count = mediaRecyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mediaRecyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = mediaRecyclerView.getChildViewHolder(view);
            viewHolder.itemView.setOnClickListener(null);
        }
        mediaRecyclerView.removeAllViews();
        mediaRecyclerView.setAdapter(null);
        adapter.clear();
        adapter = null;
        swipeRefreshLayout.setOnRefreshListener(null);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.removeAllViews();
        butterKnifeBinder.unbind();
        contentPresenter.onDestroy();

        if (mMediaTranslator != null) {
            mMediaTranslator.clean();
            mMediaTranslator = null;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Timber.d(">> [UserVisibleHint] setUserVisibleHint %s", section);
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager can call this before the view exists, so view work is guarded by null checks;
        // tracking needs only the section.
        if (isVisibleToUser) {
            Timber.d(">> [UserVisibleHint] isVisibleToUser %s", section);
            if (section != null) {
                trackView();
            }
            if (mediaRecyclerView != null) {
                Timber.d("MediaRecyclerView - setUserVisibleHint o- init subscriptions in section = %s", section);

            }
        } else {
            Timber.d(">> [UserVisibleHint] NOT VisibleToUser %s", section);
            if (mediaRecyclerView != null) {
                Timber.d("MediaRecyclerView - setUserVisibleHint o- clean subscriptions in section = %s", section);

            }
        }
        if (mediaRecyclerView != null) {
            mediaRecyclerView.updateUserVisibility(isVisibleToUser);
        }
        Timber.d("<< [UserVisibleHint]setUserVisibleHint %s", section);
    }

    protected abstract void trackView();

    protected abstract ContentAdapter getAdapter();

    /**
     * Builds a new ContentComponent with a fresh ContentModule on every call.
     */
    protected ContentComponent getContentComponent() {
        return App.get(getContext())
                .getAppComponent()
                .getContentComponent(new ContentModule());
    }

    /**
     * Requires the host to be a ContentActivity; otherwise the cast fails.
     */
    private AppBarLayout getAppBarLayout() {
        if (getActivity() == null) {
            throw new NullPointerException("Can not be call getAppBarLayout before onActivityCreated");
        }
        return ((ContentActivity) getActivity()).getAppBarLayout();
    }

    @Override
    public void onRequestData() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onNewData(List<T> data) {
        Timber.d(">> ContentFragment - onNewData hide swipeRefreshLayout - %s", section);

        showViewForNewData();
        swipeRefreshLayout.setRefreshing(false);
        // Stamps the load time that onStart compares with Config.getContentMaxAge().
        lastContentUpdateTimestamp = System.currentTimeMillis();
    }

    private void showViewForNewData() {
        // Restores MATCH_PARENT height, undoing the WRAP_CONTENT that onDataError sets when only a
        // header is shown.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mediaRecyclerView.setLayoutParams(layoutParams);
        errorView.setVisibility(View.GONE);
        placeholderView.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        mediaRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataError(com.tn.presentation.util.error.Error error) {
        Timber.d(">> ContentFragment - onDataError hide swipeRefreshLayout - %s", section);
        swipeRefreshLayout.setRefreshing(false);

        // With no items, the list is hidden and the error view fills the screen. With only a
        // header, the list wraps its content so the header stays above the error view. With real
        // items, only the spinner stops and the list stays as it was.
        if (adapter.getItemCount() == 0) {
            placeholderView.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            mediaRecyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(error.getType());
        } else if (adapter.getItemCount() == 1 && adapter.hasHeader()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            placeholderView.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            mediaRecyclerView.setLayoutParams(layoutParams);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(error.getType());
        }
    }

    protected abstract ContentPresenter getPresenter();

    /**
     * Jumps instantly, while goToUpContent animates using ContentLinearLayoutManager's scroller.
     */
    protected void scrollOnTop() {
        mediaRecyclerView.scrollToPosition(0);
    }

    protected void setMarginTopSwipeToRefresh(int marginTop) {
        // Only the end offset moves. For example, an end of 64 px with marginTop 56 gives 120 px,
        // while the start offset is unchanged.
        swipeRefreshLayout.setProgressViewOffset(
                false,
                swipeRefreshLayout.getProgressViewStartOffset(),
                swipeRefreshLayout.getProgressViewEndOffset() + marginTop);

    }

    @Override
    public void onTranslateSuccess(MediaInfo mediaInfo) {
        // Loads the media only if a cast manager instance is returned.
        ChromeCastManager mChromeCastManager = ChromeCastManager.getInstance(getContext());
        if (mChromeCastManager!=null) {
            mChromeCastManager.loadRemote(mediaInfo);
        }
    }

    @Override
    public void onTranslateError() {

    }

    public void goToUpContent() {
        mediaRecyclerView.smoothScrollToPosition(0);
    }
}
