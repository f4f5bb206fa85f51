/*
 * Records a received push for the Answers tracker under the same NOTIFICATION tag that
 * NotificationEvent uses, keyed TYPE and STYLE.
 */
package com.tn.presentation.tracking.type.event.notification;

import com.tn.presentation.tracking.trackers.answers.AnswerEvent;

import java.util.HashMap;

public class PushReceivedEvent implements AnswerEvent {

    private static final String TAG = "NOTIFICATION";
    private HashMap<String, String> pushReceivedMap;

    public PushReceivedEvent(String type, String style) {
        HashMap<String, String> map = new HashMap<>();

        // Values are stored as given; HashMap accepts null, so a missing type or style becomes a
        // null entry.
        map.put("TYPE", type);
        map.put("STYLE", style);

        pushReceivedMap = map;
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        return pushReceivedMap;
    }

    @Override
    public String getAnswerEvent() {
        return TAG;
    }
}
