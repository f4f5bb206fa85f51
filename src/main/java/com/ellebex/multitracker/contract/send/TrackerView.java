/*
 * Marker type for view payloads, accepted wherever a generic tracker payload is.
 */
package com.ellebex.multitracker.contract.send;

public interface TrackerView extends TrackerSend {

}
