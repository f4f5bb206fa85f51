/*
 * Answers event named AUTOPLAY that records an autoplay setting. The constructor picks a single
 * attribute key from the event type and stores the flag under it as "true" or "false".
 */
package com.tn.presentation.tracking.type.event.autoplay;

import com.tn.presentation.tracking.trackers.answers.AnswerEvent;

import java.util.HashMap;

public class AutoPlayEvent implements AnswerEvent{

    private HashMap<String, String> autoPlayMap;
    private static final String TAG = "AUTOPLAY";


    public AutoPlayEvent(AutoPlayEventType autoPlayEventType, boolean state) {
        HashMap<String, String> eventMap = new HashMap<>();
        // Exactly one entry is written. DAILY gives the key "enabled" and CHANGED gives "changed",
        // so CHANGED with false yields {changed=false}. A null type throws from the switch.
        switch (autoPlayEventType) {
            case DAILY:
                eventMap.put("enabled", String.valueOf(state));
                break;
            case CHANGED:
                eventMap.put("changed", String.valueOf(state));
                break;
        }
        autoPlayMap = eventMap;
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        // Returns the stored map itself, so a caller's changes to it show up in later calls.
        return autoPlayMap;
    }

    @Override
    public String getAnswerEvent() {
        return TAG;
    }
}
