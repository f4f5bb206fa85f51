package com.tn.presentation.push.brarotro;

import com.tn.presentation.push.contract.NotificationDataProviderFactory;
import com.tn.presentation.push.contract.NotificationSource;

import org.brarotro.mobile.messaging.Message;

/**
 * Pairs one Brarotro Message with the factory that converts it. Each source creates its own factory
 * instance.
 */
public class BrarotroSource implements NotificationSource<Message> {

    private final Message message;
    private NotificationDataProviderFactory<Message> providerFactory;

    public BrarotroSource(Message message) {
        this.message = message;
        this.providerFactory = new BrarotroNotificationDataProviderFactory();
    }

    @Override
    public Message getData() {
        return message;
    }

    @Override
    public NotificationDataProviderFactory<Message> getProviderFactory() {
        return providerFactory;
    }
}
