// Stand-in for the push SDK (org.brarotro.mobile.messaging, not available): a push message with the
// fields this app reads.
package org.brarotro.mobile.messaging;

import android.os.Bundle;

import org.brarotro.mobile.messaging.dal.bundle.MessageBundleMapper;
import org.json.JSONObject;

public class Message {

    private final String messageId;
    private final String body;
    private final String contentUrl;
    private final JSONObject customPayload;

    public Message(String messageId, String body, String contentUrl, JSONObject customPayload) {
        this.messageId = messageId;
        this.body = body;
        this.contentUrl = contentUrl;
        this.customPayload = customPayload;
    }

    /** The message in a bundle made by MessageBundleMapper, or null without one. */
    public static Message createFrom(Bundle bundle) {
        return MessageBundleMapper.bundleToMessage(bundle);
    }

    public String getMessageId() {
        return messageId;
    }

    public String getBody() {
        return body;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public JSONObject getCustomPayload() {
        return customPayload;
    }
}
