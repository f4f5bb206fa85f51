/*
 * These Robolectric tests build FocusChecker and ComscoreBridge with a ReactApplicationContext
 * around the test Application and call their methods directly, as the bridge would. The first test
 * checks that appHasFocus passes the current GlobalVars.appHasFocus to its callback. The second
 * checks that initBridge starts comScore with the given publisher id and application name, and
 * that two buffering states become a fixed sequence of streaming notifications.
 */
package com.tn;

import com.comscore.Analytics;
import com.comscore.Configuration;
import com.comscore.streaming.StreamingAnalytics;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The React Native modules as the bridge makes and calls them (see ReactNativeExample).
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeModulesTest {

    private final ReactApplicationContext reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    @Test
    public void r1_callbackGetsAppFocusFlag() {
        FocusChecker focusChecker = new FocusChecker(reactContext);
        List<Object> received = new ArrayList<>();
        try {
            focusChecker.appHasFocus(args -> received.addAll(Arrays.asList(args)));
            GlobalVars.appHasFocus = false;
            focusChecker.appHasFocus(args -> received.addAll(Arrays.asList(args)));
        } finally {
            // The flag is static and shared by every test in the JVM, so it is set back to true
            // even when a call throws.
            GlobalVars.appHasFocus = true;
        }
        // One callback argument per call: true before the flag is cleared, false after.
        assertEquals(Arrays.asList(true, false), received);
    }

    @Test
    public void r2_initBridgeConfiguresComscoreAndStatesReachStreaming() {
        ComscoreBridge bridge = new ComscoreBridge(reactContext);
        // The notification list is static and outlives a single test, so it is emptied first to
        // make the exact-sequence check hold.
        StreamingAnalytics.getNotifications().clear();

        bridge.initBridge("1000001", "TN");
        bridge.sendStateBufferStreaming(true);
        bridge.sendStateBufferStreaming(false);

        Configuration configuration = Analytics.getConfiguration();
        assertEquals(true, Analytics.isStarted());
        assertEquals("TN", configuration.getApplicationName());
        assertEquals("TN", configuration.getPersistentLabels().get("ns_site"));
        // The check reads the last registered client, the one this call's publisher id should
        // appear on.
        assertEquals("1000001", configuration.getClients().get(configuration.getClients().size() - 1).getPublisherId());
        assertEquals(Arrays.asList("bufferStart", "play", "bufferStop", "end"), StreamingAnalytics.getNotifications());
    }
}
