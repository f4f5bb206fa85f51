/*
 * Reports to the Answers tracker, under the STORAGE tag, the caller's onSdCard flag.
 */
package com.tn.presentation.tracking.type.event.storage;

import com.tn.presentation.tracking.trackers.answers.AnswerEvent;

import java.util.HashMap;

public class StorageEvent implements AnswerEvent {

    private static final String TAG = "STORAGE";
    private HashMap<String, String> storageMap;

    public StorageEvent(boolean onSdCard) {
        HashMap<String, String> map = new HashMap<>();

        // The single OnSD value is the text true or false.
        map.put("OnSD", String.valueOf(onSdCard));

        storageMap = map;
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        return storageMap;
    }

    @Override
    public String getAnswerEvent() {
        return TAG;
    }
}
