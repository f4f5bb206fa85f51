/*
 * Marker type for event payloads, handed to trackers through the shared send method.
 */
package com.ellebex.multitracker.contract.send;

public interface TrackerEvent extends TrackerSend {

}
