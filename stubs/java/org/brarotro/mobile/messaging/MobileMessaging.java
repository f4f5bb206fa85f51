// Stand-in for the push SDK (org.brarotro.mobile.messaging, not available): its entry point. There
// is no push server here, so build() registers nothing; push registration on/off is kept by
// MobileMessagingCore.
package org.brarotro.mobile.messaging;

import android.app.Application;
import android.content.Context;

/**
 * Each getInstance call makes a new object that turns push registration on or off through
 * MobileMessagingCore; the Builder ignores its options, so build() uses only the application.
 */
public class MobileMessaging {

    private final Context context;

    private MobileMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MobileMessaging getInstance(Context context) {
        return new MobileMessaging(context);
    }

    public void enablePushRegistration() {
        MobileMessagingCore.getInstance(context).setPushRegistrationEnabled(true);
    }

    public void disablePushRegistration() {
        MobileMessagingCore.getInstance(context).setPushRegistrationEnabled(false);
    }

    public boolean isPushRegistrationEnabled() {
        return MobileMessagingCore.getInstance(context).isPushRegistrationEnabled();
    }

    public static class Builder {

        private final Application application;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder withDisplayNotification(NotificationSettings settings) {
            return this;
        }

        public Builder withoutDisplayNotification() {
            return this;
        }

        public Builder withoutStoringUserData() {
            return this;
        }

        public Builder withGcmSenderId(String senderId) {
            return this;
        }

        public MobileMessaging build() {
            return getInstance(application);
        }
    }
}
