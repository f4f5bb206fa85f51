/*
 * Picks which single key NotificationEvent writes into its map.
 */
package com.tn.presentation.tracking.type.event.notification;

public enum NotificationEventType {
        DAILY,
        CHANGED
}
