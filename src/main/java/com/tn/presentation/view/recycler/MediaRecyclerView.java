package com.tn.presentation.view.recycler;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.tn.presentation.content.ContentAdapter;
import com.tn.presentation.util.videocontroller.MediaControllerCapsule;
import com.tn.presentation.util.videocontroller.VideoCapsuleChoreographer;

import timber.log.Timber;

/**
 * Extension of {@link RecyclerView} to handle video playback.
 *
 * When scrolling becomes idle and the list is visible to the user, it asks the
 * {@link VideoCapsuleChoreographer} via {@link VideoCapsuleChoreographer#onScrollStateChangeIdle(int)}
 * to determine which video is the best to play; the choreographer then calls back
 * {@link #bestVideoToPlay(MediaControllerCapsule)} or {@link #noVideosToPlay()}.
 *
 * This {@link RecyclerView} will call {@link VideoCapsuleChoreographer#initSubscription()} when it is visible and
 * {@link VideoCapsuleChoreographer#setBusProvider} when it sets the adapter.
 */
public class MediaRecyclerView extends RecyclerView
        implements VideoCapsuleChoreographer.Listener , AppBarLayout.OnOffsetChangedListener {
    // region Variables
    private boolean isUserVisible;
    private MediaControllerCapsule lastBestView;
    private int verticalOffsetAppBarLayout;
    private VideoCapsuleChoreographer videoCapsuleChoreographer;
    // endregion

    // region Constructor
    public MediaRecyclerView(Context context) {
        super(context);
        init();
    }

    public MediaRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * In edit mode the choreographer stays null and no scroll listener is added. The location is
     * read before the choreographer is built because its top coordinate is passed to it.
     */
    private void init() {
        int[] location = new int[2];
        this.getLocationInWindow(location);
        if (!isInEditMode()) {
            videoCapsuleChoreographer = new VideoCapsuleChoreographer(getContext(), location[1], this);
            addOnScrollListener(onRecyclerScrollListener);
        }
    }
    // endregion

    // region Listeners
    private OnScrollListener onRecyclerScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // A new best video is requested only when scrolling settles in a visible list. The
            // latest app bar offset from onOffsetChanged is passed along with the request.
            if (isUserVisible && newState == RecyclerView.SCROLL_STATE_IDLE)
                videoCapsuleChoreographer.onScrollStateChangeIdle(verticalOffsetAppBarLayout);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    };

    /**
     * At most one capsule is tracked as active. Capsules are compared by identity, and switching
     * to a different one pauses or resets the previous one first.
     */
    @Override
    public void bestVideoToPlay(MediaControllerCapsule bestView) {
        Timber.d("MediaRecyclerView - bestVideoToPlay - %s", bestView);
        if (lastBestView == null) {
            Timber.d("MediaRecyclerView - bestVideoToPlay - lastBestView == null");
            lastBestView = bestView;
        } else if (lastBestView != bestView) {
            Timber.d("MediaRecyclerView - bestVideoToPlay - lastBestView != bestVideo");
            pauseLastBestVideo();
            lastBestView = bestView;
        }

        // An unprepared capsule is prepared and started. A prepared but stopped one restarts only
        // if it was not paused manually, so a manual pause survives scrolling. A capsule still
        // preparing is left alone.
        if (!lastBestView.isPrepared() && !lastBestView.isPreparing() && !lastBestView.isPlaying()) {
            lastBestView.prepareMedia();
            lastBestView.play();
        } else if (lastBestView.isPrepared() && !lastBestView.isPlaying() && !lastBestView.isManualPause()) {
            lastBestView.play();
        }

        // Any exception here is ignored, including an adapter that is not a ContentAdapter.
        try { ((ContentAdapter)getAdapter()).setMediaPlayer(lastBestView); } catch (Exception e) { }
    }

    @Override
    public void noVideosToPlay() {
        Timber.d("MediaRecyclerView - noVideosToPlay");
        if (lastBestView != null)
            pauseLastBestVideo();
    }

    // endregion

    // region Helper Methods
    private void pauseLastBestVideo() {
        // Callers ensure lastBestView is non-null. The reference is kept afterwards, so the same
        // capsule can be chosen and resumed later.
        Timber.d("MediaRecyclerView - pauseLastBestVideo, isPreparing = %s, isPrepared = %s, isPlaying = %s",
                lastBestView.isPreparing(), lastBestView.isPrepared(), lastBestView.isPlaying());
        // if last best video is preparing, reset it
        if (lastBestView.isPreparing())
            lastBestView.reset();
            // if it is prepared or playing, pause it
        else if (lastBestView.isPrepared() || lastBestView.isPlaying())
            lastBestView.pause();
    }
    // endregion

    // region Public Methods
    public void updateUserVisibility(boolean isUserVisible) {
        this.isUserVisible = isUserVisible;
        // when it becomes visible, we need to notify the subscription is now active
        if (this.isUserVisible)
            videoCapsuleChoreographer.initSubscription();
        // when it becomes invisible, we need to notify the subscription is no longer active
        // so we need to clean the subscriptions that we made. Anyway we'll recreate them
        // if {@link #updateUserVisibility(boolean)} gets called
        else {
            // Media is released only when the list becomes hidden. Becoming visible restores
            // subscriptions but does not prepare media.
            videoCapsuleChoreographer.cleanSubscriptions();
            videoCapsuleChoreographer.releaseMedia();
        }
    }
    // endregion

    // region Overrides
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        setVerticalOffsetAppBarLayout(verticalOffset);
    }

    public int getVerticalOffsetAppBarLayout() {
        return verticalOffsetAppBarLayout;
    }

    public void setVerticalOffsetAppBarLayout(int verticalOffsetAppBarLayout) {
        this.verticalOffsetAppBarLayout = verticalOffsetAppBarLayout;
    }

    public void pause() {
    }

    public void resume() {
        Timber.d("MediaRecyclerView - resume - isUserVisible = %s", isUserVisible);

        //  only the RecyclerView currently visible to the user resumes playback
        if (isUserVisible)
            videoCapsuleChoreographer.onResume();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // Any non-null adapter set outside edit mode must be a ContentAdapter, or the cast throws.
        if (!isInEditMode() && adapter != null)
            videoCapsuleChoreographer.setBusProvider(((ContentAdapter)adapter).getBusProvider());
    }

    @Override
    protected void onDetachedFromWindow() {

        // The choreographer is torn down before the view detaches: first the video list, then
        // subscriptions, then its own state.
        videoCapsuleChoreographer.clearVideoList();
        videoCapsuleChoreographer.cleanSubscriptions();
        videoCapsuleChoreographer.clean();

        removeOnScrollListener(onRecyclerScrollListener);
        onRecyclerScrollListener = null;
        super.onDetachedFromWindow();
    }
    // endregion

}
