/*
 * Fragment that shows the video blocks of one VideoSection. In the PROGRAMAS section it uses
 * VideosHeaderAdapter and a second ContentView of Program to show a program filter. The selected
 * program id is kept in mFilterProgramId, saved and restored across recreation, and passed to both
 * the adapter and VideosPresenter. Other sections use VideosBlockAdapter only. A video click goes
 * to a connected Chromecast through the media translator, and otherwise to the full-screen player.
 */
package com.tn.presentation.content.videos;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tn.R;
import com.tn.domain.interactors.GetVideos;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.content.ContentAdapter;
import com.tn.presentation.content.ContentFragment;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.VideosHeaderAdapter;
import com.tn.presentation.content.cover.adapter.AdapterBusProvider;
import com.tn.presentation.content.videos.adapter.VideosBlockAdapter;
import com.tn.presentation.navigation.NavigationController;
import com.tn.repository.model.Program;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.section.VideoSection;
import com.tn.repository.model.video.VideoBlockWrapper;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VideosFragment extends ContentFragment<VideoBlockWrapper> implements OnVideoClickListener, OnFilterProgramsListener {

    private static final String FILTER_PROGRAM_ID = "filter_program_id";

    @Inject
    GetVideos getVideos;

    @Inject
    AdapterBusProvider adapterBusProvider;

    /**
     * Last id passed to onSelectProgram, including VideosPresenter.ALL_PROGRAMS. It is null until
     * a program is chosen or restored.
     */
    private String mFilterProgramId;

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        // Injection and restoring the filter id both happen before super, so getVideos,
        // adapterBusProvider and the id are already set for anything the base class builds during
        // this call.
        getContentComponent().inject(this);
        if (savedInstanceState != null) {
            mFilterProgramId = savedInstanceState.getString(FILTER_PROGRAM_ID);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the programs section, which has the filter header, moves the refresh indicator down
        // by swipe_to_refresh_top_margin.
        if (section == VideoSection.PROGRAMAS) {
            setMarginTopSwipeToRefresh((int) getResources().getDimension(R.dimen.swipe_to_refresh_top_margin));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putString(FILTER_PROGRAM_ID, mFilterProgramId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads the same key as onActivityCreated, so both paths agree on the restored filter.
            mFilterProgramId = savedInstanceState.getString(FILTER_PROGRAM_ID);
        }
    }

    @Override
    protected boolean isChromeCastEnabled() {
        return true;
    }

    @Override
    protected ContentAdapter getAdapter() {
        // The adapter type chosen here has to match the casts elsewhere: the program callbacks
        // cast to VideosHeaderAdapter and onNewData casts to VideosBlockAdapter. The fragment is
        // passed twice, together with the current filter id.
        if (section == VideoSection.PROGRAMAS) {
            return new VideosHeaderAdapter(adapterBusProvider,
                    this, this, mFilterProgramId, getActivity().getMenuInflater());
        } else {
            return new VideosBlockAdapter(adapterBusProvider, this, getActivity().getMenuInflater());
        }
    }

    @Override
    protected ContentPresenter getPresenter() {
        // The fragment is the ContentView for video blocks, and this anonymous view passes
        // program-list loading, data and errors to the header adapter. Its cast is reached only in
        // PROGRAMAS, because VideosPresenter requests programs only for that section.
        return new VideosPresenter((VideoSection) section, getVideos, this, new ContentPresenter.ContentView<Program>() {
            @Override
            public void onRequestData() {
                ((VideosHeaderAdapter) adapter).onRequestData();
            }

            @Override
            public void onNewData(final List<Program> data) {
                ((VideosHeaderAdapter) adapter).onNewData(data);
            }

            @Override
            public void onDataError(final com.tn.presentation.util.error.Error error) {
                ((VideosHeaderAdapter) adapter).onDataError(error);
            }
        }, mFilterProgramId);
    }

    @Override
    protected int getVerticalSpaceItem() {
        // Item spacing comes from a dimension resource and is truncated to whole pixels.
        return (int)getResources().getDimension(R.dimen.vertical_space_item_videos);
    }

    @Override
    public void onNewData(List<VideoBlockWrapper> data) {
        // The base class handles the new data first, then the blocks are handed to the adapter.
        super.onNewData(data);
        ((VideosBlockAdapter) adapter).setData(data);
    }

    @Override
    public void onDataError(com.tn.presentation.util.error.Error error) {
        super.onDataError(error);
        Timber.d("VideosFragment - Error getting video blocks: %s", error.getMessage());
    }

    @Override
    public void onVideoClicked(MediaWrapper media) {
        ChromeCastManager instance = ChromeCastManager.getInstance(getContext());
        // Media is cast only when a Chromecast session exists and is connected. Otherwise the
        // full-screen player opens.
        if (instance != null && instance.isConnected()) {
            mMediaTranslator.translate(media);
        } else {
            NavigationController.startVideoFullScreenActivity(getActivity(), media);
        }
    }

    @Override
    public void onSelectProgram(String id) {
        // The id is stored first so it survives recreation. The presenter resolves ALL_PROGRAMS
        // itself. After the request, the list scrolls to the top and the old blocks are cleared so
        // they are not shown while the filtered ones load.
        mFilterProgramId = id;
        contentPresenter.requestData(id);
        scrollOnTop();
        ((VideosBlockAdapter) adapter).cleanData();
    }

    @Override
    public void onSelectSameProgram() {
    }

    @Override
    protected void trackView() {
    }
}
