package com.tn;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
  /**
   * Both arguments are ignored, so callers may invoke this unconditionally.
   */
  public static void initializeFlipper(
      Context context, ReactInstanceManager reactInstanceManager
  ) {
    // Flipper is not initialized in this build.
  }
}
