/*
 * Application subclass holding process-wide static state; appHasFocus starts true and is read by
 * FocusChecker.
 */
package com.tn;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

public class GlobalVars extends Application {

    public static boolean appHasFocus = true;
    public static ReactNativeHost RNHandler;

}
