/*
 * Describes a view of a single story for Firebase and ComScore, keyed by the id passed in. The
 * bundle carries the id as ITEM_ID, and the map carries the fixed name "story" with "story_id".
 * The event name is VIEW_ITEM plus "_story".
 */
package com.tn.presentation.tracking.type.view.stories;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.comscore.ComScoreView;
import com.tn.presentation.tracking.trackers.firebase.FirebaseView;

import java.util.HashMap;
import java.util.Map;

public class StoryViewTracker implements FirebaseView, ComScoreView {
    private String id;

    public StoryViewTracker (String id) {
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
        map.put ("name", "story");
        map.put("story_id", id);
        return map;
    }

    @Override
    public String getFirebaseViewName() {
        // Gives "view_item_story", distinct from the stories list's "view_item_stories".
        return FirebaseAnalytics.Event.VIEW_ITEM + "_story";
    }
}
