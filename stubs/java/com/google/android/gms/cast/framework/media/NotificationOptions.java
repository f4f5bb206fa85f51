// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): the
// screen the cast notification opens; kept as given.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {

    private String targetActivityClassName;

    public String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    public static final class Builder {

        private final NotificationOptions options = new NotificationOptions();

        public Builder setTargetActivityClassName(String className) {
            options.targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return options;
        }
    }
}
