/*
 * Each method builds a new one-element array holding the fully qualified class name of one
 * tracker, either FirebaseTracker or AnswersTracker.
 */
package com.tn.presentation.tracking;

import com.tn.presentation.tracking.trackers.answers.AnswersTracker;
import com.tn.presentation.tracking.trackers.firebase.FirebaseTracker;

/**
 * Identifying the Analytics Properties.
 */
public class TrackUtil {
    public static String[] fireBaseKey(){
        return new String[] {FirebaseTracker.class.getName()};
    }

    public static String[] answersKey() {
        return new String[] {AnswersTracker.class.getName()};
    }
}
