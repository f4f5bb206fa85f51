/*
 * Sends tracking data to Crashlytics Answers as custom events and does no work on lifecycle
 * callbacks. Only sends that implement AnswerEvent are logged: their name becomes the custom event
 * name and their map becomes its attributes.
 */
package com.tn.presentation.tracking.trackers.answers;

import android.content.Context;

import com.ellebex.multitracker.ContextTracker;
import com.ellebex.multitracker.contract.send.TrackerSend;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class AnswersTracker extends ContextTracker {
    public AnswersTracker(Context context) {
        super(context);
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
        // Any other send, such as one that only implements FirebaseEvent, falls through and
        // nothing is logged.
        if (trackerSend instanceof AnswerEvent) {
            AnswerEvent answerEvent = (AnswerEvent) trackerSend;
            CustomEvent customEvent = new CustomEvent(answerEvent.getAnswerEvent());
            //TODO va al for cada vez mejor llevarlo a un solo for
            for (String key : answerEvent.getAnswerMap().keySet()) {
                // Each map entry becomes one custom attribute with the same key. An empty map logs
                // an event that has only its name.
                customEvent.putCustomAttribute(key, answerEvent.getAnswerMap().get(key));
            }

            // Logging goes through the shared Answers instance, not the Context given to the
            // constructor.
            Answers.getInstance().logCustom(customEvent);
        }
    }
}
