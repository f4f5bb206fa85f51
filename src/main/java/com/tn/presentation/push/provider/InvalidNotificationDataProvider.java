/*
 * Provider with empty texts and no action whose validInfo reports false, marking a message that
 * could not be converted.
 */
package com.tn.presentation.push.provider;

public class InvalidNotificationDataProvider extends TNNotificationDataProvider {

    public InvalidNotificationDataProvider() {
        super("", "", null);
    }

    @Override
    public boolean validInfo() {
        return false;
    }
}
