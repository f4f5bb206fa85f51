/*
 * Reports radio usage to the Answers tracker under the RADIO tag, building its map once in the
 * constructor and handing out that same map from getAnswerMap.
 */
package com.tn.presentation.tracking.type.event.radio;

import com.tn.presentation.tracking.trackers.answers.AnswerEvent;

import java.util.HashMap;

public class RadioEvent implements AnswerEvent {

    private static final String TAG = "RADIO";
    private HashMap<String, String> radioMap;

    public RadioEvent(RadioEventType event) {
        HashMap<String, String> map = new HashMap<>();

        // Each type sets one flag whose value is always the text true, so only the key name
        // separates ACTIVE from OPENED; a null type throws from the switch.
        switch (event) {
            case ACTIVE: {
                map.put("active", String.valueOf(true));
                break;
            }
            case OPENED: {
                map.put("opened", String.valueOf(true));
                break;
            }
        }

        radioMap = map;
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        return radioMap;
    }

    @Override
    public String getAnswerEvent() {
        return TAG;
    }
}
