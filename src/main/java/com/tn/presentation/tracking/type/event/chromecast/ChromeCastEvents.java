/*
 * Groups the enums used when tracking cast activity: a status, the Firebase event names, the media
 * type and the place of the call.
 */
package com.tn.presentation.tracking.type.event.chromecast;

import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;

public class ChromeCastEvents {

    public enum Status {
        START
    }

    /**
     * toString() is the Firebase event name.
     */
    public enum Name implements FirebaseEvent.FireBaseName {
        SESSION("chromecast_session"),
        STREAMING_STARTED("chromecast_streaming_started");
        /**
         * Holds the logged event name that toString returns, so renaming a constant leaves the
         * name sent to Firebase unchanged.
         */
        private String name;

        Name(String name) {
            this.name = name;
        }

        @Override
        public String toString(){
            return this.name;
        }
    }

    public enum Type {
        VIDEO, LIVE
    }

    public enum WhereIsCall {
        COVER, COVER_VIDEO, FULL_SCREEN
    }
}
