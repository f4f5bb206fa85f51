/*
 * Process-wide logger that writes to Android's Log under one fixed tag, reached through a lazily
 * created instance that setInstance can replace. Debug output appears only in debuggable builds
 * and can also show as a short toast. Info, warning and error always log.
 */
package com.tn.presentation.util;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.tn.presentation.app.App;

public class Logger {
    private static Logger instance;
    private static String tag = "TN2016App";

    public static Logger getInstance() {
        // The instance is created on first use without synchronization, and setInstance(null)
        // makes the next call build a new one.
        if (instance == null) instance = new Logger();

        return instance;
    }

    public static void setInstance (Logger logger) {
        instance = logger;
    }

    public void debug (String message) {
        debug (message, false);
    }

    /**
     * Both the log line and the toast require isDebugBuild, so in a non-debuggable build nothing
     * appears even with the flag set.
     */
    public void debug (String message, boolean show_as_toast) {
        if (isDebugBuild()) {
            Log.d(tag, message);

            if (show_as_toast) {
                Toast.makeText(App.getAppContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public boolean isDebugBuild() {
        return AndroidUtils.isDebugBuild();
    }

    public void info (String message) {
        Log.i(tag, message);
    }

    public void warning (String message) {
        Log.w(tag, message);
    }

    public void error (String message) {
        error(message, null, false);
    }

    public void error(String message, @Nullable Exception exception) {
        error(message, exception, false);
    }

    public void error (String message, @Nullable Exception exception, boolean show_as_toast) {
        // The trailing newline is added to the message, and any exception's stack trace is then
        // printed through printStackTrace, not under the tag.
        Log.e(tag, message + "\n");

        if (exception != null) {
            exception.printStackTrace();
        }
    }
}
