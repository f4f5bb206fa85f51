/*
 * Marker type for exception payloads, sent through the same tracker send method as other payloads.
 */
package com.ellebex.multitracker.contract.send;

public interface TrackerException extends TrackerSend {

}
