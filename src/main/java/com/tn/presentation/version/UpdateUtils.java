/*
 * Chooses which version alert to show. It throttles the optional-update alert to once per 24 hours
 * using the time stored under UPDATE_STATUS_LAST_SHOWN.
 */
package com.tn.presentation.version;

import com.tn.repository.prefs.LongPreference;
import com.tn.repository.prefs.PrefsHelper;

public class UpdateUtils {

  private static final int hour_in_millis = 3600000;
  private static final int min_in_millis = hour_in_millis / 60;

  /**
   * Only the optional state is downgraded; a mandatory update is returned regardless of when an
   * alert was last shown.
   */
  public static int getVersionAlertStatus(PrefsHelper prefsHelper) {
    LongPreference preference = prefsHelper.getLongPreference("UPDATE_STATUS_LAST_SHOWN");

    int res = UpdateUtilsState.getVersionStatus();
    if (res == UpdateUtilsState.STATE_UPDATE_OPTIONAL && !needsVersionAlert(preference.get())) {
      res = UpdateUtilsState.STATE_UPDATED;
    }

    return res;
  }

  private static boolean needsVersionAlert(long lastShown) {
    long diff = System.currentTimeMillis() - lastShown;
    // 24 times 3,600,000 is 86,400,000, which fits in an int. Shown 23 hours ago gives 82,800,000,
    // so no alert; a zero timestamp always forces one.
    return diff >= hour_in_millis * 24 || lastShown == 0;
  }

  public static void setUpdateAlertLastChecked(PrefsHelper prefsHelper) {
    prefsHelper.getLongPreference("UPDATE_STATUS_LAST_SHOWN").set(System.currentTimeMillis());
  }

}
