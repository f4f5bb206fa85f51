// Stand-in for the push SDK (org.brarotro.mobile.messaging, not available): its core. It keeps
// (in SharedPreferences) whether push registration is on and which messages were seen, and turns a
// received push into a MESSAGE_RECEIVED broadcast to this app, unless registration is off.
package org.brarotro.mobile.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.brarotro.mobile.messaging.dal.bundle.MessageBundleMapper;
import org.brarotro.mobile.messaging.logging.MobileMessagingLogger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MobileMessagingCore {

    private static final String PREFS = "org.brarotro.mobile.messaging";
    private static final String KEY_REGISTRATION_ENABLED = "push_registration_enabled";
    private static final String KEY_SEEN_MESSAGE_IDS = "seen_message_ids";

    private final Context context;

    private MobileMessagingCore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MobileMessagingCore getInstance(Context context) {
        return new MobileMessagingCore(context);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isPushRegistrationEnabled() {
        return prefs().getBoolean(KEY_REGISTRATION_ENABLED, true);
    }

    void setPushRegistrationEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_REGISTRATION_ENABLED, enabled).apply();
    }

    public void setMessagesSeen(String... messageIds) {
        Set<String> seen = new HashSet<>(getSeenMessageIds());
        seen.addAll(Arrays.asList(messageIds));
        prefs().edit().putStringSet(KEY_SEEN_MESSAGE_IDS, seen).apply();
    }

    public Set<String> getSeenMessageIds() {
        return prefs().getStringSet(KEY_SEEN_MESSAGE_IDS, new HashSet<String>());
    }

    /** A push's extras (see MessageBundleMapper for the keys), from GcmReceiver. */
    public void handleMessage(Bundle extras) {
        if (!isPushRegistrationEnabled()) {
            return;
        }
        Message message = Message.createFrom(extras);
        if (message == null) {
            MobileMessagingLogger.e("Push without a message id dropped");
            return;
        }
        Intent intent = new Intent(Event.MESSAGE_RECEIVED.getKey());
        intent.setPackage(context.getPackageName());
        intent.putExtras(MessageBundleMapper.messageToBundle(message));
        context.sendBroadcast(intent);
    }
}
