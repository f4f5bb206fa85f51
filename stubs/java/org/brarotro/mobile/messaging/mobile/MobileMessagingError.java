// Stand-in for the push SDK (org.brarotro.mobile.messaging, not available): the error sent with
// an API_COMMUNICATION_ERROR broadcast (extra "org.brarotro.mobile.messaging.exception").
package org.brarotro.mobile.messaging.mobile;

import java.io.Serializable;

public class MobileMessagingError implements Serializable {

    private final String message;

    public MobileMessagingError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
