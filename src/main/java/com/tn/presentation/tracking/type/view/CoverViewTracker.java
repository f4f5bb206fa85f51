/*
 * Describes a view of a section cover for Firebase and ComScore, labelled with the section name
 * prefixed by "Portada_". The label goes under ITEM_CATEGORY in the bundle and under "name" in the
 * map. No item id is sent, unlike the article tracker, and the Firebase event is VIEW_ITEM.
 */
package com.tn.presentation.tracking.type.view;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.comscore.ComScoreView;
import com.tn.presentation.tracking.trackers.firebase.FirebaseView;

import java.util.HashMap;
import java.util.Map;

public class CoverViewTracker implements FirebaseView, ComScoreView {
    /**
     * For sectionName "Home" both payloads carry "Portada_Home".
     */
    private static final String COVER = "Portada_";
    private static final String NAME = "name";

    private String sectionName;

    public CoverViewTracker (String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public Bundle getFireBaseBundle () {
        Bundle itemEvent = new Bundle();

        itemEvent.putString (FirebaseAnalytics.Param.ITEM_CATEGORY, COVER + sectionName);

        return itemEvent;
    }

    @Override
    public Map<String, String> getComScoreMap() {
        Map<String, String> map = new HashMap<>();
        map.put (NAME, COVER + sectionName);
        return map;
    }

    @Override
    public String getFirebaseViewName() {
        return FirebaseAnalytics.Event.VIEW_ITEM;
    }
}
