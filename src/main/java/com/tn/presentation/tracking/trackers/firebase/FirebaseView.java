/*
 * Contract for screen views bound for Firebase: the view name and a Bundle of parameters to send
 * with it.
 */
package com.tn.presentation.tracking.trackers.firebase;

import android.os.Bundle;

import com.ellebex.multitracker.contract.send.TrackerView;

public interface FirebaseView extends TrackerView {
    String getFirebaseViewName();

    Bundle getFireBaseBundle();
}
