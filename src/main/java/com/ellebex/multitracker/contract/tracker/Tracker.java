/*
 * Tracker contract: an identifying key, a payload send, and resume, pause and destroy hooks.
 */
package com.ellebex.multitracker.contract.tracker;

import com.ellebex.multitracker.contract.send.TrackerSend;

public interface Tracker {
    String keyName();
    void send(TrackerSend send);
    void onResume();
    void onPause();
    void onDestroy();

}
