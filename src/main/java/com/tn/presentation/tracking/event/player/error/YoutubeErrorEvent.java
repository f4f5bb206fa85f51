/*
 * Turns a YouTube player error into a Firebase tracking event. The event name comes from
 * PlayerEvents.Youtube.ERROR, and the bundle carries the error reason's string form under the
 * "reason" key.
 */
package com.tn.presentation.tracking.event.player.error;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayer;
import com.tn.presentation.tracking.event.player.PlayerEvents;
import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;

public class YoutubeErrorEvent implements FirebaseEvent {

    private static final String REASON = "reason";
    private YouTubePlayer.ErrorReason errorReason;

    public YoutubeErrorEvent(YouTubePlayer.ErrorReason errorReason) {
        this.errorReason = errorReason;
    }

    @Override
    public String getFirebaseEvent() {
        return PlayerEvents.Youtube.ERROR.toString();
    }

    @Override
    public Bundle getFireBaseBundle() {
        Bundle bundle = new Bundle();
        // The bundle is rebuilt on each call. A null reason passes the constructor unchecked and
        // throws here instead.
        bundle.putString(REASON, errorReason.toString());
        return bundle;
    }
}
