/*
 * Holds process-wide static settings for a QA wall logger: an on/off flag that starts off and a
 * URL that starts null. It also holds one shared pool of two threads, which callers reach through
 * getExecutor.
 */
package com.tn.repository.network.interceptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoggerHelper {
    private static boolean active = false;
    private static String qaWallURL;

    private static final int SIMULTANEOUS_CONNECTIONS = 2;
    /**
     * Created once when the class loads and not shut down anywhere here. At most two submitted
     * tasks run at once, and the rest wait in the pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(SIMULTANEOUS_CONNECTIONS);

    public static ExecutorService getExecutor() {
        return executor;
    }


    public static String getQaWallURL() {
        return qaWallURL;
    }

    public static void setQaWallURL(String qaWallURL) {
        LoggerHelper.qaWallURL = qaWallURL;
    }

    public static boolean isEnabledQAWallLogger() {
        return active;
    }

    public static void setEnabledQAWallLogger(boolean active) {
        LoggerHelper.active = active;
    }

}
