/*
 * Defines preference key names and their default values. Values is kept only in source and lets
 * lint limit the Builder's key arguments to the four keys listed.
 */
package com.tn.repository.prefs;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrefsKeys {
    public static final String DAILY_METRIC = "daily_metric";
    public static final String NOTIFICATION = "pref_key_notification_v2";
    public static final String DAILY_RADIO_METRIC = "daily_radio_metric";
    public static final String AUTO_PLAY = "pref_key_auto_play_v2";

    /**
     * The notification preference reads as true until the user changes it.
     */
    public static final boolean DEFAULT_VALUE_NOTIFICATION = true;
    public static final boolean DEFAULT_VALUE_AUTO_PLAY = false;
    public static final String DEFAULT_VALUE_DAILY_METRIC = "";

    /**
     * This key is absent from Values, so lint flags it when it is passed to an annotated Builder
     * method.
     */
    public static final String UPDATE_STATUS_LAST_SHOWN = "UPDATE_STATUS_LAST_SHOWN";
    public static final long DEFAULT_VALUE_UPDATE_STATUS = 0;

    @StringDef(value = {
            DAILY_METRIC,
            NOTIFICATION,
            DAILY_RADIO_METRIC,
            AUTO_PLAY,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Values {
    }
}
