/*
 * Contract for turning one incoming message of type T into a NotificationDataProvider.
 */
package com.tn.presentation.push.contract;

public interface NotificationDataProviderFactory<T> {

    NotificationDataProvider createNotificationProvider(T message);
}
