/*
 * Picks which single flag key RadioEvent writes.
 */
package com.tn.presentation.tracking.type.event.radio;

public enum RadioEventType {
        ACTIVE,
        OPENED
}
