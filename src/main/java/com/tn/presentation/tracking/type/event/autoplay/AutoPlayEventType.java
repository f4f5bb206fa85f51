/*
 * Kinds of autoplay report: AutoPlayEvent maps DAILY to the "enabled" key and CHANGED to
 * "changed".
 */
package com.tn.presentation.tracking.type.event.autoplay;

public enum AutoPlayEventType {
    DAILY,
    CHANGED;
}
