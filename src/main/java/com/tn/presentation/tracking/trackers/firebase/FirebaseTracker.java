/*
 * Forwards FirebaseEvent and FirebaseView sends to Firebase Analytics as logged events. The
 * analytics instance is fetched once in the constructor, so the lifecycle callbacks have nothing
 * to start or release.
 */
package com.tn.presentation.tracking.trackers.firebase;

import android.content.Context;

import com.ellebex.multitracker.ContextTracker;
import com.ellebex.multitracker.contract.send.TrackerSend;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracker extends ContextTracker {

    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseTracker(Context context) {
        super(context);
        // getInstance returns the app-wide analytics instance for this context.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void onResume() {
        //NO IMPLEMENTATION NEEDED
    }

    @Override
    public void onPause() {
        //NO IMPLEMENTATION NEEDED
    }

    @Override
    public void onDestroy() {
        //NO IMPLEMENTATION NEEDED
    }

    @Override
    public void send(TrackerSend trackerSend) {
        // Any send that is neither a FirebaseEvent nor a FirebaseView is dropped without error.
        if (trackerSend instanceof FirebaseEvent) {
            FirebaseEvent event = (FirebaseEvent) trackerSend;
            // The event's name and its parameter bundle are passed through unchanged.
            firebaseAnalytics.logEvent(event.getFirebaseEvent(), event.getFireBaseBundle());
        } else if (trackerSend instanceof FirebaseView) {
            FirebaseView view = (FirebaseView) trackerSend;
            // A view is logged as an ordinary event named after the view, not as a separate
            // screen-view call.
            firebaseAnalytics.logEvent(view.getFirebaseViewName(), view.getFireBaseBundle());
        }
    }
}
