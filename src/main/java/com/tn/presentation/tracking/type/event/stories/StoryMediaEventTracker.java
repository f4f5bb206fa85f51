/*
 * Sends story media playback changes to Firebase, with the action folded into the event name and
 * the story id in the bundle.
 */
package com.tn.presentation.tracking.type.event.stories;

import android.os.Bundle;

import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;

public class StoryMediaEventTracker implements FirebaseEvent {

    private final String id;
    private final Type type;

    /**
     * Each constant carries the lowercase label appended to the event name.
     */
    public enum Type {
        PLAY("play"),
        PAUSE("pause"),
        ERROR("error"),
        FINISHED("finished");

        private String name;

        Type(String name) {
            this.name = name;
        }
    }

    public StoryMediaEventTracker(String id, Type type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String getFirebaseEvent() {
        // E.g. PAUSE gives event_story_media_pause; a null type throws here, not in the
        // constructor.
        return "event_story_media_" + type.name;
    }

    @Override
    public Bundle getFireBaseBundle() {
        Bundle bundle = new Bundle();

        bundle.putString("id", id);

        return bundle;
    }
}
