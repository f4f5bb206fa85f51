// Stand-in for the push SDK (org.brarotro.mobile.messaging, not available): Message <-> Bundle.
// A push's extras use the same keys, so a pushed Intent's extras read as a message too.
package org.brarotro.mobile.messaging.dal.bundle;

import android.os.Bundle;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.logging.MobileMessagingLogger;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageBundleMapper {

    public static final String MESSAGE_ID = "messageId";
    public static final String BODY = "body";
    public static final String CONTENT_URL = "contentUrl";
    /** The custom payload as JSON text. */
    public static final String CUSTOM_PAYLOAD = "customPayload";

    public static Bundle messageToBundle(Message message) {
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE_ID, message.getMessageId());
        bundle.putString(BODY, message.getBody());
        bundle.putString(CONTENT_URL, message.getContentUrl());
        if (message.getCustomPayload() != null) {
            bundle.putString(CUSTOM_PAYLOAD, message.getCustomPayload().toString());
        }
        return bundle;
    }

    /** Null when the bundle is null or carries no message id. */
    public static Message bundleToMessage(Bundle bundle) {
        if (bundle == null || bundle.getString(MESSAGE_ID) == null) {
            return null;
        }
        JSONObject customPayload = null;
        String payload = bundle.getString(CUSTOM_PAYLOAD);
        if (payload != null) {
            try {
                customPayload = new JSONObject(payload);
            } catch (JSONException e) {
                MobileMessagingLogger.e("Unreadable custom payload: " + e.getMessage());
            }
        }
        return new Message(bundle.getString(MESSAGE_ID), bundle.getString(BODY),
                bundle.getString(CONTENT_URL), customPayload);
    }
}
