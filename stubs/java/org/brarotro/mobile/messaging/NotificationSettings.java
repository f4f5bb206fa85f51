// Stand-in for the push SDK (org.brarotro.mobile.messaging, not available): the SDK's own
// notification options. The stand-in shows no notification itself, so they are only accepted.
package org.brarotro.mobile.messaging;

import android.content.Context;

public class NotificationSettings {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder withoutNotificationAutoCancel() {
            return this;
        }

        public Builder withoutForegroundNotification() {
            return this;
        }

        public NotificationSettings build() {
            return new NotificationSettings();
        }
    }
}
