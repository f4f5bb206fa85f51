/*
 * Describes an article view for two analytics back ends: a Firebase bundle, a ComScore map, and
 * the Firebase event name VIEW_ITEM. Both payloads carry the same two constructor values, the
 * article id and the section with "Nota_" in front, under different keys in each.
 */
package com.tn.presentation.tracking.type.view;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.comscore.ComScoreView;
import com.tn.presentation.tracking.trackers.firebase.FirebaseView;

import java.util.HashMap;
import java.util.Map;

public class ArticleViewTracker implements FirebaseView, ComScoreView {
    /**
     * Joined to the section in both payloads, so coverSection "Deportes" gives "Nota_Deportes" and
     * a null section gives "Nota_null".
     */
    private static final String NOTA = "Nota_";
    public static final String NAME = "name";
    public static final String NOTE_ID = "note_id";

    private String articleId;
    private String coverSection;

    public ArticleViewTracker (String articleId, String coverSection) {
        this.articleId = articleId;
        this.coverSection = coverSection;
    }

    @Override
    public Bundle getFireBaseBundle () {
        Bundle itemEvent = new Bundle();

        itemEvent.putString (FirebaseAnalytics.Param.ITEM_ID, articleId);
        itemEvent.putString (FirebaseAnalytics.Param.ITEM_CATEGORY, NOTA + coverSection);

        return itemEvent;
    }

    @Override
    public Map<String, String> getComScoreMap() {
        // A new HashMap is built on each call, so each caller gets its own map.
        Map<String, String> map = new HashMap<>();
        map.put (NAME, NOTA + coverSection);
        map.put (NOTE_ID, articleId);
        return map;
    }

    @Override
    public String getFirebaseViewName() {
        return FirebaseAnalytics.Event.VIEW_ITEM;
    }
}
