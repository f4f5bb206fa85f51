/*
 * Collects screen metrics for the Answers tracker under the SCREEN tag. The constructor fills the
 * map once from the given width and height and the display's density, and getAnswerMap returns
 * that same map on each call.
 */
package com.tn.presentation.tracking.type.event.screen;

import android.util.DisplayMetrics;

import com.tn.presentation.tracking.trackers.answers.AnswerEvent;

import java.util.HashMap;

public class ScreenEvent implements AnswerEvent {

    private static final String TAG = "SCREEN";
    private HashMap<String, String> screenMap;

    public ScreenEvent(int minWidth, int MaxHeight, DisplayMetrics displayMetrics) {
        screenMap = new HashMap<>();

        screenMap.put("MIN_WIDTH", String.valueOf(minWidth));
        screenMap.put("MAX_HEIGHT", String.valueOf(MaxHeight));
        // ASPECT joins the raw values, e.g. 1080 and 1920 give 1080x1920, not a reduced ratio.
        screenMap.put("ASPECT", String.valueOf(minWidth) + "x" + String.valueOf(MaxHeight));

        screenMap.put("DPI", String.valueOf(displayMetrics.densityDpi));

        // Density multiplier relative to the 160 dpi baseline
        float dpi = displayMetrics.densityDpi / 160f;
        // Whole multipliers drop the fraction, so 480 dpi gives 3x while 240 dpi gives 1.5x.
        screenMap.put("DENSITY", (dpi == (int) dpi ? String.valueOf((int) dpi) : String.valueOf(dpi)) + "x");

        // If the multiplier is 0, MIN_WIDTH_DP is omitted
        // to avoid division by zero. For example, 1080 at 3x gives 360.
        if (dpi != 0)
            screenMap.put("MIN_WIDTH_DP", String.valueOf((int) (minWidth / dpi)));
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        return screenMap;
    }

    @Override
    public String getAnswerEvent() {
        return TAG;
    }
}
