/*
 * Chromecast session-status event that feeds Firebase and Answers from one status value. Firebase
 * gets the name ChromeCastEvents.Name.SESSION with a status bundle, and Answers gets "ChromeCast
 * Session" with the same status in a map. The map is built once in the constructor, while the
 * bundle is rebuilt on every call.
 */
package com.tn.presentation.tracking.type.event.chromecast;

import android.os.Bundle;

import com.tn.presentation.tracking.event.chromecast.ChromeCastEventBase;

import java.util.HashMap;

public class ChromeCastEventSession extends ChromeCastEventBase {

    private static final String STATUS = "status";
    private ChromeCastEvents.Status status;
    private HashMap<String, String> ccSessionMap;
    private static final String TAG = "ChromeCast Session";


    public ChromeCastEventSession(ChromeCastEvents.Status status) {
        this.status = status;

        HashMap<String, String> answerMap = new HashMap<>();
        // status.toString() runs here, so a null status fails when the event is constructed, not
        // when it is sent.
        answerMap.put(STATUS, status.toString());
        ccSessionMap = answerMap;
    }

    @Override
    public String getFirebaseEvent() {
        return ChromeCastEvents.Name.SESSION.toString();
    }

    @Override
    public Bundle getFireBaseBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status.toString());
        return bundle;
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        return ccSessionMap;
    }

    @Override
    public String getAnswerEvent() {
        return TAG;
    }
}
