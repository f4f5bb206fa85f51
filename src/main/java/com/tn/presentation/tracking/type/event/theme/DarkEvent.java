/*
 * Reports the active theme to the Answers tracker under the THEME tag.
 */
package com.tn.presentation.tracking.type.event.theme;

import com.tn.presentation.tracking.trackers.answers.AnswerEvent;

import java.util.HashMap;

public class DarkEvent implements AnswerEvent {

    private static final String TAG = "THEME";
    private HashMap<String, String> darkThemeMap;

    public DarkEvent(boolean dark) {
        darkThemeMap = new HashMap<>();

        // The flag maps to NIGHT when true and LIGHT when false.
        darkThemeMap.put("THEME", dark ? "NIGHT" : "LIGHT");
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        return darkThemeMap;
    }

    @Override
    public String getAnswerEvent() {
        return TAG;
    }
}
