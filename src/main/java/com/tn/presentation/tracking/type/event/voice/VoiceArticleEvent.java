/*
 * Reports a voice-reading action on an article to Firebase. Every action shares the fixed voice
 * event name, so the action itself travels in the label, alongside the article id, a position
 * index and a fixed Nota item category.
 */
package com.tn.presentation.tracking.type.event.voice;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;

public class VoiceArticleEvent implements FirebaseEvent {

    private static final String VOICE = "voice";
    private static final String LABEL = "label";
    private static final String INDEX = "index";
    private static final String NOTA = "Nota";
    private static final String ID = "id";

    private final String label;
    private final String id;
    private final Integer index;

    public VoiceArticleEvent(@VoiceArticleEventParams.Value String value, String articleId, Integer index) {
        this.label = value;
        this.id = articleId;
        this.index = index;
    }

    @Override
    public Bundle getFireBaseBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(LABEL, label);
        bundle.putString(ID, id);
        // putInt takes a primitive, so index is unboxed here; a null index throws
        // NullPointerException when the bundle is built.
        bundle.putInt(INDEX, index);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, NOTA);

        return bundle;
    }

    @Override
    public String getFirebaseEvent() {
        return VOICE;
    }
}
