/*
 * Abstract base that types an event as both a FirebaseEvent and an AnswerEvent, with no members of
 * its own.
 */
package com.tn.presentation.tracking.event.chromecast;

import com.tn.presentation.tracking.trackers.answers.AnswerEvent;
import com.tn.presentation.tracking.trackers.firebase.FirebaseEvent;

public abstract class ChromeCastEventBase implements FirebaseEvent, AnswerEvent {

}
