/*
 * Drives a ripple effect over eight circle ImageViews inside a FrameLayout. animate(true) posts
 * one delayed Handler message per circle, and each accepted message starts an endlessly repeating
 * animation on its circle. animate(false) drops pending messages, advances frame so stale messages
 * are ignored, and fades the root out before stopping every circle.
 */
package com.tn.presentation.radio;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tn.R;
import com.tn.presentation.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Manage all radio vfx
 */
class RadioVFX {
  private final int maxCircles = 8;
  private List<ImageView> circles = new ArrayList<>();
  /**
   * Message ids of the current run start at frame; each fade adds maxCircles so earlier ids fall
   * outside the accepted window.
   */
  private int frame = 0;
  private FrameLayout root;
  private Handler handler;

  RadioVFX(FrameLayout root) {
    this.root = root;
    // Adding order sets the list index that each message id maps to through the modulo in the
    // handler.
    circles.add((ImageView) root.findViewById(R.id.circle1));
    circles.add((ImageView) root.findViewById(R.id.circle2));
    circles.add((ImageView) root.findViewById(R.id.circle3));
    circles.add((ImageView) root.findViewById(R.id.circle4));
    circles.add((ImageView) root.findViewById(R.id.circle5));
    circles.add((ImageView) root.findViewById(R.id.circle6));
    circles.add((ImageView) root.findViewById(R.id.circle7));
    circles.add((ImageView) root.findViewById(R.id.circle8));

    setHandler();
  }

  private void setHandler() {
    // A Handler built without a Looper binds to the calling thread's Looper, so the constructor
    // has to run on a thread that has one.
    handler = new Handler() {
      @Override public void handleMessage(Message msg) {
        // With frame 0 the window accepts ids 0 to 7; after one fade frame is 8, the window
        // accepts 8 to 15, and an old id 7 is rejected while id 9 maps to circle 1.
        final int circleIndex = msg.what % maxCircles;
        final int minWhat = frame - 1;
        final int maxWhat = frame + maxCircles;
        // Ignore messages left over from a previous animation run
        if (msg.what > minWhat && msg.what < maxWhat) {
          setAnimation(circles.get(circleIndex));
        }
      }
    };
  }

  void animate(boolean on) {
    if (on) {
      for (int i = 0; i < maxCircles; i++) {
        Message message = handler.obtainMessage(frame + i);
        // Delay is frame plus i times 500 ms; with frame 0 the circles start at 0, 500 and so on
        // up to 3500 ms.
        handler.sendMessageDelayed(message, frame + i * 500); // Time to trigger the next circle in milliseconds
      }
    } else {
      fadeAnimations();
    }
  }

  private void fadeAnimations() {
    // Passing null removes every pending message, so no further circle starts.
    handler.removeCallbacksAndMessages(null);
    frame += maxCircles;
    Animation animation = AnimationUtils.loadAnimation(App.getAppContext(), R.anim.radio_disappear);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        for (ImageView c : circles) {
          stopAnimation(c);
        }
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });

    root.startAnimation(animation);
  }

  private void setAnimation(final ImageView image) {
    final Animation animation =
        AnimationUtils.loadAnimation(App.getAppContext(), R.anim.radio_animation);
    animation.setRepeatMode(Animation.RESTART);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        image.clearAnimation();
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    // Any earlier animation on the circle is reset before the new one starts.
    if (image.getAnimation() != null) {
      image.getAnimation().reset();
    }
    image.startAnimation(animation);
  }

  private void stopAnimation(ImageView imageView) {
    Animation animation = imageView.getAnimation();
    if (animation != null) {
      // Cancel fires the end listener, which clears the view's animation; reset returns it to its
      // start state.
      animation.cancel();
      animation.reset();
    }
  }
}
