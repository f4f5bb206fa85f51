/*
 * Empty common supertype of every payload that a tracker's send method accepts.
 */
package com.ellebex.multitracker.contract.send;

public interface TrackerSend {
}
