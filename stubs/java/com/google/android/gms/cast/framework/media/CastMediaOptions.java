// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): the media
// notification options and the expanded controller screen; kept as given.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {

    private NotificationOptions notificationOptions;
    private String expandedControllerActivityClassName;

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }

    public String getExpandedControllerActivityClassName() {
        return expandedControllerActivityClassName;
    }

    public static final class Builder {

        private final CastMediaOptions options = new CastMediaOptions();

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            options.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            options.expandedControllerActivityClassName = className;
            return this;
        }

        /**
         * Returns the builder's own instance, so later setters still change it; the Cast library
         * builds a separate CastMediaOptions.
         */
        public CastMediaOptions build() {
            return options;
        }
    }
}
