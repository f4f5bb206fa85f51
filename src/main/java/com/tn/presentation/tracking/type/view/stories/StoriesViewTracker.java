/*
 * Describes a view of the stories list for Firebase and ComScore, keyed by the id passed in. The
 * Firebase bundle holds only ITEM_ID, and the ComScore map holds a fixed name "stories" plus
 * "stories_id". The event name is VIEW_ITEM with "_stories" appended.
 */
package com.tn.presentation.tracking.type.view.stories;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.comscore.ComScoreView;
import com.tn.presentation.tracking.trackers.firebase.FirebaseView;

import java.util.HashMap;
import java.util.Map;

public class StoriesViewTracker implements FirebaseView, ComScoreView {
    private String id;

    public StoriesViewTracker (String id) {
        this.id = id;
    }

    @Override
    public Bundle getFireBaseBundle () {
        Bundle itemEvent = new Bundle();

        itemEvent.putString (FirebaseAnalytics.Param.ITEM_ID, id);

        return itemEvent;
    }

    @Override
    public Map<String, String> getComScoreMap() {
        Map<String, String> map = new HashMap<>();
        map.put ("name", "stories");
        map.put("stories_id", id);
        return map;
    }

    @Override
    public String getFirebaseViewName() {
        // Gives "view_item_stories", which keeps these views apart from plain item views.
        return FirebaseAnalytics.Event.VIEW_ITEM + "_stories";
    }
}
