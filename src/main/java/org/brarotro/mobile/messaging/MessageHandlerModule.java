package org.brarotro.mobile.messaging;

import android.content.Context;

/**
 * Implement this interface to provide a custom message handler that will be called on message receipt.
 * <p>
 * Handler is provided with {@link Message} that was received by the library.
 */
public interface MessageHandlerModule {
    /**
     * Link to android.content.Context from library.
     *
     * @param context android.content.Context.
     */
    void setContext(Context context);

    /**
     * Method is called on each message received by library.
     *
     * @param message {@link Message} received.
     */
    void messageReceived(Message message);

    /**
     * Method is called when application is brought to the foreground.
     */
    void applicationInForeground();
}
