/*
 * Contract for events bound for Firebase: an event name and a Bundle of parameters. The nested
 * FireBaseName interface declares no members.
 */
package com.tn.presentation.tracking.trackers.firebase;

import android.os.Bundle;

import com.ellebex.multitracker.contract.send.TrackerEvent;

public interface FirebaseEvent extends TrackerEvent {

    interface FireBaseName {
    }

    String getFirebaseEvent();

    Bundle getFireBaseBundle();
}
