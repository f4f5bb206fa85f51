package com.tn.presentation.push.contract;

/**
 * Only support one element's type (T).
 *
 * How to use it
 *
 *   NotificationSource<String> strigSource;
 *   String data = strigSource.getData();
 *   NotificationDataProviderFactory<String> providerFactory = strigSource.getProviderFactory();
 *   NotificationDataProvider instance = providerFactory.createNotificationProvider(data);
 *
 * @param <T> Only support one element.
 */

public interface NotificationSource<T> {

    /**
     * The raw message to pass to the factory returned by getProviderFactory.
     */
    T getData();

    NotificationDataProviderFactory<T> getProviderFactory();
}
