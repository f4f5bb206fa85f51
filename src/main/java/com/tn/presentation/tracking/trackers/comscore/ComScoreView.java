/*
 * Contract for screen views bound for ComScore: the labels to report, as a string-to-string map.
 */
package com.tn.presentation.tracking.trackers.comscore;

import com.ellebex.multitracker.contract.send.TrackerView;

import java.util.Map;

public interface ComScoreView extends TrackerView {

    Map<String, String> getComScoreMap();

}
