/*
 * Chromecast streaming-start event reported to Firebase and Answers, keyed by streaming type and
 * by where the call came from. Answers gets a map built once in the constructor, and Firebase gets
 * a bundle built on each call.
 */
package com.tn.presentation.tracking.type.event.chromecast;

import android.os.Bundle;

import com.tn.presentation.tracking.event.chromecast.ChromeCastEventBase;

import java.util.HashMap;

public class ChromeCastEventStreamingStarted extends ChromeCastEventBase {
    private static final String TYPE = "type";
    private static final String WHERE_IS_CALLED = "where_is_called";
    private static final String ACTION = "started";
    private static final String TAG = "ChromeCast Streaming";

    private ChromeCastEvents.Type type;
    private ChromeCastEvents.WhereIsCall whereIsCalled;
    private HashMap<String, String> streamingMap;

    public ChromeCastEventStreamingStarted(ChromeCastEvents.Type type,
                                           ChromeCastEvents.WhereIsCall whereIsCalled) {
        this.type = type;
        this.whereIsCalled = whereIsCalled;

        HashMap<String, String> answerMap = new HashMap<>();
        // Both enum values are turned into strings here, so a null argument throws at
        // construction.
        answerMap.put(TYPE, type.toString());
        answerMap.put(WHERE_IS_CALLED, whereIsCalled.toString());
        // ACTION is used as both key and value, so the map gains the entry started=STARTED.
        answerMap.put(ACTION, ACTION.toUpperCase());
        streamingMap = answerMap;
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        return streamingMap;
    }

    @Override
    public String getAnswerEvent() {
        return TAG;
    }

    @Override
    public String getFirebaseEvent() {
        return ChromeCastEvents.Name.STREAMING_STARTED.toString();
    }

    @Override
    public Bundle getFireBaseBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type.toString());
        bundle.putString(WHERE_IS_CALLED, whereIsCalled.toString());
        // The bundle holds only type and where_is_called. The started entry goes to Answers alone.
        return bundle;
    }
}
