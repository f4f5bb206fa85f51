/*
 * Checks that screen views, button events and cast session events reach the right trackers, and
 * that lifecycle calls reach every registered tracker. A Probe tracker is added to the
 * MultiTracker singleton to count resume, pause and sends. firebase() and answers() flatten the
 * logged events into strings so that assertions can use contains. The cast session is ended after
 * each test because the CastContext instance is shared across tests.
 */
package com.tn.presentation.tracking;

import android.content.Context;
import android.support.design.widget.TabLayout;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.ellebex.multitracker.ContextTracker;
import com.ellebex.multitracker.MultiTracker;
import com.ellebex.multitracker.contract.send.TrackerSend;
import com.google.android.gms.cast.framework.CastContext;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.cover.CoverActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /** A third tracker: hears the lifecycle and the sends addressed to every tracker. */
    static class Probe extends ContextTracker {
        /**
         * Every TrackerSend handed to this tracker, in arrival order; the test compares its size
         * before and after the cast event.
         */
        final List<TrackerSend> sends = new ArrayList<>();
        /**
         * Incremented once per onResume; one setup() of the cover must leave it at exactly 1.
         */
        int resumed;
        int paused;

        Probe(Context context) {
            super(context);
        }

        @Override public void send(TrackerSend send) { sends.add(send); }
        @Override public void onResume() { resumed++; }
        @Override public void onPause() { paused++; }
        @Override public void onDestroy() { }
    }

    /**
     * Each event becomes "name:value", where value is the ITEM_CATEGORY param or, when that is
     * null, the "status" param; for example, a cast start with status START yields
     * "chromecast_session:START".
     */
    private static List<String> firebase() {
        List<String> logged = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getLoggedEvents()) {
            String category = event.params.getString(FirebaseAnalytics.Param.ITEM_CATEGORY);
            logged.add(event.name + ":" + (category != null ? category : event.params.getString("status")));
        }
        return logged;
    }

    /**
     * Only the event names are kept, so assertions here cannot tell events apart by their
     * attributes.
     */
    private static List<String> answers() {
        List<String> logged = new ArrayList<>();
        for (CustomEvent event : Answers.getInstance().getLoggedEvents()) {
            logged.add(event.getEventName());
        }
        return logged;
    }

    @After
    public void endSession() {
        // Without this, a session started by a test would still be current in the next test that
        // uses the shared CastContext.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
    }

    @Test
    public void j23_viewsAndEventsReachTheirTrackers() {
        Context app = RuntimeEnvironment.getApplication();
        Probe probe = new Probe(app);
        // Registered before the cover is built so that the cover's first onResume reaches the
        // probe.
        MultiTracker.getInstance().addTracker(probe);
        // Clearing both logs keeps events from earlier tests from satisfying the contains checks
        // below.
        FirebaseAnalytics.getLoggedEvents().clear();
        Answers.getInstance().getLoggedEvents().clear();

        ActivityController<CoverActivity> controller =
                Robolectric.buildActivity(CoverActivity.class, CoverActivity.getNavigationIntent(app)).setup();
        assertEquals(1, probe.resumed);
        // The screen view of the tab the user switches to goes to Firebase.
        TabLayout tabs = controller.get().findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        // The tab's view event arrives asynchronously, so the test waits for it rather than
        // asserting right away.
        TestUtil.waitUntil(() -> firebase().contains("view_item:Portada_Deportes"));

        controller.get().findViewById(R.id.tn_live_header_button).performClick();
        assertTrue(firebase().contains("view_item:Live_Button"));

        // A cast session start is sent by key to Firebase and Answers only.
        int probeSends = probe.sends.size();
        CastContext.getSharedInstance(app).getSessionManager().startSession("Living");
        assertTrue(firebase().contains("chromecast_session:START"));
        assertTrue(answers().contains("ChromeCast Session"));
        // An equal count means the cast start went only to the keyed trackers and not to the
        // probe.
        assertEquals(probeSends, probe.sends.size());

        controller.pause();
        // Pausing the controller must forward exactly one onPause to every tracker, including the
        // probe.
        assertEquals(1, probe.paused);
    }
}
