/*
 * Fixed-value variant of the single-story tracker: both Firebase ITEM_ID and ComScore "story_id"
 * are the literal "goodbye", and the ComScore name is "story". Having no fields, every instance
 * produces identical payloads.
 */
package com.tn.presentation.tracking.type.view.stories;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.comscore.ComScoreView;
import com.tn.presentation.tracking.trackers.firebase.FirebaseView;

import java.util.HashMap;
import java.util.Map;

public class StoryViewTrackerGoodbye implements FirebaseView, ComScoreView {
    public StoryViewTrackerGoodbye () {}

    @Override
    public Bundle getFireBaseBundle () {
        Bundle itemEvent = new Bundle();

        itemEvent.putString (FirebaseAnalytics.Param.ITEM_ID, "goodbye");

        return itemEvent;
    }

    @Override
    public Map<String, String> getComScoreMap() {
        Map<String, String> map = new HashMap<>();
        map.put ("name", "story");
        map.put("story_id", "goodbye");
        return map;
    }

    @Override
    public String getFirebaseViewName() {
        // Gives "view_item_story_goodbye", separate from ordinary story views even though the
        // ComScore name matches them.
        return FirebaseAnalytics.Event.VIEW_ITEM + "_story_goodbye";
    }
}
