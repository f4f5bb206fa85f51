/*
 * Checked exception raised when a notification provider's data fails validation.
 */
package com.tn.presentation.push;

public class NotificationMakerException extends Exception {
    public NotificationMakerException(String detailMessage) {
        super(detailMessage);
    }
}
