/*
 * Decides which video in a scrolling list should auto-play. Attach and detach events from the
 * adapter bus add and remove each holder's MediaPlayerView in the shared views list. On attach,
 * scroll idle or resume, update() keeps only the views that are valid and overlap the vertical
 * play zone. It then tells the listener either that nothing qualifies or which one sits closest to
 * a third of the screen height. setBusProvider must be called before initSubscription, and
 * cleanSubscriptions stops both bus streams.
 */
package com.tn.presentation.util.videocontroller;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.tn.R;
import com.tn.presentation.app.App;
import com.tn.presentation.content.cover.adapter.AdapterBusProvider;
import com.tn.presentation.content.cover.viewholder.MediaPlayerViewHolder;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.view.media.video.MediaPlayerView;
import com.tn.repository.prefs.BooleanPreference;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import timber.log.Timber;

public class VideoCapsuleChoreographer {

  public interface Listener {
    void noVideosToPlay();

    void bestVideoToPlay(final MediaControllerCapsule media);
  }

  /**
   * Both stop lines are window y-coordinates in pixels; -1 means not yet computed.
   */
  private int bottomStopLine = -1;
  /**
   * Latest translation passed in on scroll idle; it moves the top stop line down by that many
   * pixels.
   */
  private int myTraslationY;
  private int topStopLine = -1;
  private int stopMarginSize;

  /**
   * Target y for choosing the best video: a third of the maximum screen height, for example 640 on
   * a 1920 pixel screen.
   */
  private final int triggerPos;
  private final int viewPagerMarginTop;
  private final int statusBarHeight;
  private final int yLocationRootView;

  AdapterBusProvider adapterBusProvider;
  private Disposable attachDisposable;
  private Disposable detachDisposable;

  private Context context;
  private BooleanPreference autoPlayPreferenceEnabled;
  /**
   * Views currently attached, in attach order; ArrayList allows the same view to be added twice,
   * and remove drops only its first entry.
   */
  private ArrayList<MediaPlayerView> views = new ArrayList<>();
  private Listener listener;

  public VideoCapsuleChoreographer(Context context, int yLocationRootView, Listener listener) {
    autoPlayPreferenceEnabled = App.get(context).getPrefHelper().getBooleanPreference("pref_key_auto_play_v2");
    this.context = context;
    this.yLocationRootView = yLocationRootView;
    this.listener = listener;
    this.triggerPos = AndroidUtils.get_screenMaxHeight() / 3;
    this.statusBarHeight = AndroidUtils.getStatusBarHeight(context);
    this.viewPagerMarginTop = (int) context.getResources().getDimension(R.dimen.toolbar_tab_layout_size);
    calcStopPositions();
  }

  /**
   * Integer division truncates before multiplying: a 1080 wide, 1920 high screen gives 1080/16 =
   * 67, times 3 = 201, so bottomStopLine = 1719.
   */
  private void calcStopPositions() {
    int maxWidth, maxHeight;
    maxWidth = AndroidUtils.get_screenMinWidth();
    maxHeight = AndroidUtils.get_screenMaxHeight();
    stopMarginSize = maxWidth / 16 * 3;
    bottomStopLine = maxHeight - stopMarginSize;
  }

  public void onScrollStateChangeIdle(int myTraslationY) {
    this.myTraslationY = myTraslationY;
    update();
  }

  public void onResume() {
    update();
  }

  /**
   * Does nothing at all, not even a listener call, while the auto-play preference is off.
   */
  private void update() {
    if (autoPlayPreferenceEnabled.get()) {
      Timber.d("Choreo - update");
      ArrayList<MediaPlayerView> valids = new ArrayList<>();
      for (MediaPlayerView view : views) {
        Timber.d("Choreo - update for");
        if (isValid(view)) {
          if (insidePlayZone(view)) {
            Timber.d("Choreo - update fir uf");
            valids.add(view);
          }
        }
      }
      // Any non-empty result reaches the listener through getBestVideo; detaching a view does not
      // rerun this, so the next attach, idle scroll or resume does.
      if (valids.isEmpty()) {
        Timber.d("Choreo - update emty");
        listener.noVideosToPlay();
      } else {
        Timber.d("Choreo - update  llego");
        listener.bestVideoToPlay(getBestVideo(valids));
      }
    }
  }

  /**
   * A view qualifies only if it is still in a hierarchy, fully VISIBLE, has a non-empty media URL
   * and reports it can auto-play.
   */
  private boolean isValid(final MediaPlayerView view) {
    return (view != null
        && view.getParent() != null
        && view.getVisibility() == View.VISIBLE
        && !TextUtils.isEmpty(view.getMediaUrl())
        && view.canAutoPlay());
  }

  /**
   * A view counts as soon as any part overlaps the band between topStopLine and bottomStopLine.
   */
  private boolean insidePlayZone(final MediaPlayerView view) {
    final int yTopPosition = getYTopPosition(view);
    final int yBottomPosition = yTopPosition + view.getHeight();

    // topStopLine is recomputed only when the bottom line exists and this view has been measured;
    // otherwise the earlier value, initially -1, is kept. With root y 0, margin 201, status bar
    // 63, tab layout 112 and translation 0 it is 376, so a view at top 300 with height 200 (bottom
    // 500) is inside.
    if (bottomStopLine != -1 && view.getHeight() != 0) {
      topStopLine = yLocationRootView + stopMarginSize + (statusBarHeight + viewPagerMarginTop + myTraslationY);
    }

    return (yBottomPosition > topStopLine) && (yTopPosition < bottomStopLine);
  }

  /**
   * getLocationInWindow fills [x, y]; only the y of the view's top edge in window coordinates is
   * used.
   */
  private int getYTopPosition(final View view) {
    final int[] location = new int[2];
    view.getLocationInWindow(location);
    return location[1];
  }

  /**
   * Picks the view whose top is nearest triggerPos. With tops 500 and 900 and a trigger of 640,
   * the differences are 140 and 260, so the first wins; strict < keeps the earlier view on a tie.
   */
  private MediaControllerCapsule getBestVideo(@NonNull final ArrayList<MediaPlayerView> videos) {
    if (videos.size() == 1) {
      return videos.get(0);
    }
    int diff = Integer.MAX_VALUE;
    MediaPlayerView chosenView = null;
    for (MediaPlayerView video : videos) {
      int absDiff = Math.abs(triggerPos - getYTopPosition(video));
      if (absDiff < diff) {
        diff = absDiff;
        chosenView = video;
      }
    }
    return chosenView;
  }

  public void clearVideoList() {
    views.clear();
  }

  private void addCapsule(MediaPlayerView capsule) {
    Timber.d("Choreo - addCapsule");
    this.views.add(capsule);
  }

  private void removeCapsule(final MediaPlayerView capsule) {
    this.views.remove(capsule);
  }

  public void setBusProvider(AdapterBusProvider adapterBusProvider) {
    this.adapterBusProvider = adapterBusProvider;
  }

  /**
   * Each attached MediaPlayerViewHolder adds its view and immediately triggers update(); other
   * holder types are ignored.
   */
  public void initSubscription() {
    Timber.d("Choreo - initSubscription");
    this.attachDisposable = adapterBusProvider.getAttachBus().subscribe(new Consumer<RecyclerView.ViewHolder>() {
      @Override
      public void accept(RecyclerView.ViewHolder viewHolder) throws Exception {
        Timber.d("Action1<RecyclerView.ViewHolder>");
        if (viewHolder instanceof MediaPlayerViewHolder) {
          addCapsule(((MediaPlayerViewHolder) viewHolder).getMediaPlayerView());
          Timber.d("entro al update");
          update();
        }
      }
    });

    this.detachDisposable = adapterBusProvider.getDetachBus().subscribe(new Consumer<RecyclerView.ViewHolder>() {
      @Override
      public void accept(RecyclerView.ViewHolder viewHolder) throws Exception {
        if (viewHolder instanceof MediaPlayerViewHolder) {
          removeCapsule(((MediaPlayerViewHolder) viewHolder).getMediaPlayerView());
        }
      }
    });
  }

  public void cleanSubscriptions() {
    dispose(attachDisposable);
    dispose(detachDisposable);
  }

  /**
   * Null or already disposed subscriptions are skipped, so cleanSubscriptions can run before
   * initSubscription or twice.
   */
  private void dispose(@Nullable Disposable disposable) {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  public void clean() {
    listener = null;
    adapterBusProvider = null;
  }

  /**
   * Resets every tracked view but keeps them in the list.
   */
  public void releaseMedia() {
    for (MediaPlayerView v : views) {
      v.reset();
    }
  }
}
