/*
 * Contract for events sent to the Answers tracker: a custom event name plus string attributes
 * keyed by attribute name.
 */
package com.tn.presentation.tracking.trackers.answers;

import com.ellebex.multitracker.contract.send.TrackerEvent;

import java.util.HashMap;

public interface AnswerEvent extends TrackerEvent {

    HashMap<String, String> getAnswerMap();

    String getAnswerEvent();
}
