/*
 * Reports a notification setting to the Answers tracker under the NOTIFICATION tag. The
 * constructor builds the map once, and getAnswerMap returns that same instance on every call.
 */
package com.tn.presentation.tracking.type.event.notification;

import com.tn.presentation.tracking.trackers.answers.AnswerEvent;

import java.util.HashMap;

public class NotificationEvent implements AnswerEvent {

    private static final String TAG = "NOTIFICATION";
    private HashMap<String, String> notificationMap;

    public NotificationEvent(NotificationEventType event, boolean enabled) {
        HashMap<String, String> map = new HashMap<>();

        // Exactly one key is written, chosen by the type: DAILY stores enabled and CHANGED stores
        // changed, e.g. CHANGED with false gives {changed=false}; a null type throws from the
        // switch.
        switch (event) {
            case DAILY: {
                map.put("enabled", String.valueOf(enabled));
                break;
            }
            case CHANGED: {
                map.put("changed", String.valueOf(enabled));
                break;
            }
        }

        notificationMap = map;
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        return notificationMap;
    }

    @Override
    public String getAnswerEvent() {
        return TAG;
    }
}
