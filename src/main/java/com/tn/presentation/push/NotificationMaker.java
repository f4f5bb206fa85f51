/*
 * Reads the data and a provider factory from a NotificationSource once, at construction. On
 * request, the factory builds a NotificationDataProvider from that data, and the provider is
 * returned only if it reports valid info.
 */
package com.tn.presentation.push;

import com.tn.presentation.push.contract.NotificationDataProvider;
import com.tn.presentation.push.contract.NotificationDataProviderFactory;
import com.tn.presentation.push.contract.NotificationSource;

public class NotificationMaker<T> {

    private T source;
    private NotificationDataProviderFactory<T> notificationDataProviderFactory = null;

    public NotificationMaker(NotificationSource<T> notificationSource) {
        this.source = notificationSource.getData();
        this.notificationDataProviderFactory = notificationSource.getProviderFactory();
    }

    public NotificationDataProvider makeNotificationProvider() throws NotificationMakerException {
        // Missing data or a missing factory throws an unchecked NullPointerException rather than
        // the checked NotificationMakerException. Callers that catch only the checked exception do
        // not handle this case.
        if (this.source == null || this.notificationDataProviderFactory == null) {
            throw new NullPointerException("NotificationMaker - NotificationDataProvider - All " +
                    "data for creation NotificationDataProvider can not be null. Source = "
                    + this.source + " notificationProviderFactory = " +
                    this.notificationDataProviderFactory);
        }

        NotificationDataProvider provider = this.notificationDataProviderFactory
                .createNotificationProvider(this.source);

        // The provider's own validInfo() decides, and a false result means the caller receives no
        // provider.
        if (!provider.validInfo()) {
            throw new NotificationMakerException("There is not valid notificationDataProvider, " +
                    "please check all information sent.");
        }
        return provider;
    }
}
