/*
 * Maps remote config values to three update states by comparing them with the constant 50002984.
 */
package com.tn.presentation.version;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UpdateUtilsState {

  public static final int STATE_UPDATED = 0;
  public static final int STATE_UPDATE_OPTIONAL = 1;
  public static final int STATE_UPDATE_MUST = 2;

  @Retention(RetentionPolicy.SOURCE)
  @interface STATUS {}

  public static int getVersionStatus() {
    // The mandatory check runs first, so it wins when both thresholds match.
    if(checkUpdateMust()) {
        return STATE_UPDATE_MUST;
    } else if(checkUpdateOptional()) {
      return STATE_UPDATE_OPTIONAL;
    }
    return STATE_UPDATED;
  }

    static boolean checkUpdateMust() {
      // Blocking applies from equality upward: a remote value of 50002984 is mandatory.
      return 50002984L <= RemoteConfig.getFirebaseValue(RemoteConfig.FIREBASE_BLOCK).asLong();
    }

    static boolean checkUpdateOptional() {
      // Strictly greater: an update value equal to 50002984 does not make the update optional.
      return 50002984L < RemoteConfig.getFirebaseValue(RemoteConfig.FIREBASE_UPDATE).asLong();
    }
}
