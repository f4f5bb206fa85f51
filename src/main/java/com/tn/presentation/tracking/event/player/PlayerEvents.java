/*
 * Player event names: Youtube.ERROR's toString returns "youtube_error" instead of the constant's
 * own name.
 */
package com.tn.presentation.tracking.event.player;

import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;

public class PlayerEvents {
    public enum Youtube implements FirebaseEvent.FireBaseName {
        ERROR("youtube_error");
        private String name;

        Youtube(String name) {
            this.name = name;
        }

        @Override
        public String toString(){
            return this.name;
        }
    }

}
