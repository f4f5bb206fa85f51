/*
 * Contract for events bound for ComScore: the labels to report, as a string-to-string map.
 */
package com.tn.presentation.tracking.trackers.comscore;

import com.ellebex.multitracker.contract.send.TrackerEvent;

import java.util.Map;

public interface ComScoreEvent extends TrackerEvent{

    Map<String, String> getComScoreMap();
}
