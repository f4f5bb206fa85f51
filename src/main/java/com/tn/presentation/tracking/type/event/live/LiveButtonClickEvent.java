/*
 * Describes a tap on the live button as one event for two trackers: Firebase receives a view-item
 * event whose bundle sets the item category to Live_Button, and ComScore receives a map with that
 * same text under the name key.
 */
package com.tn.presentation.tracking.type.event.live;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.comscore.ComScoreEvent;
import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;

import java.util.HashMap;
import java.util.Map;

public class LiveButtonClickEvent implements FirebaseEvent, ComScoreEvent {
    private static final String NAME = "name";
    /**
     * Shared by both payloads so the Firebase category and the ComScore name always match; the
     * class holds no other state, so each getter call builds a fresh bundle or map.
     */
    private static final String LIVE_BUTTON = "Live_Button";

    @Override
    public Bundle getFireBaseBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, LIVE_BUTTON);

        return bundle;
    }

    @Override
    public Map<String, String> getComScoreMap() {
        HashMap<String, String> event = new HashMap<>();
        event.put(NAME, LIVE_BUTTON);

        return event;
    }

    @Override
    public String getFirebaseEvent() {
        return FirebaseAnalytics.Event.VIEW_ITEM;
    }
}
