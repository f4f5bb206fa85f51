// Stand-in for the push SDK (org.brarotro.mobile.messaging, not available): the broadcast events;
// each key is the broadcast action the app's receiver listens for.
package org.brarotro.mobile.messaging;

public enum Event {
    REGISTRATION_ACQUIRED,
    REGISTRATION_CREATED,
    API_COMMUNICATION_ERROR,
    MESSAGE_RECEIVED;

    public String getKey() {
        return "org.brarotro.mobile.messaging." + name();
    }
}
