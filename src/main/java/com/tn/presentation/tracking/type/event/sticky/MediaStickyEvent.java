/*
 * Reports an action on the sticky media player to Firebase. The caller supplies the event name,
 * and the bundle carries the action label, the article id and a fixed Nota item category.
 */
package com.tn.presentation.tracking.type.event.sticky;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;

public class MediaStickyEvent implements FirebaseEvent {

    private static final String LABEL = "label";
    private static final String ID = "id";
    private static final String NOTA = "Nota";

    private final String eventName;
    private final String label;
    private final String id;

    /**
     * The Value annotation is kept only in source, so nothing checks the label at run time; any
     * string, including null, is stored and later sent.
     */
    public MediaStickyEvent(String eventName, @MediaStickyEventParams.Value String value, String articleId) {
        this.eventName = eventName;
        this.label = value;
        this.id = articleId;
    }

    @Override
    public String getFirebaseEvent() {
        return this.eventName;
    }

    @Override
    public Bundle getFireBaseBundle() {
        Bundle bundle = new Bundle();

        bundle.putString(LABEL, label);
        bundle.putString(ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, NOTA);

        return bundle;
    }
}
