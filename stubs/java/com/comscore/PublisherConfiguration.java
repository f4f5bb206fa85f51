// Stand-in for comScore's PublisherConfiguration (com.comscore:android-analytics 6.x): only the
// members ComscoreBridge.kt calls, plus getters for what it was given.
package com.comscore;

import java.util.Map;

public class PublisherConfiguration {

    private final String publisherId;
    private final Map<String, String> persistentLabels;
    private final boolean keepAliveMeasurement;

    private PublisherConfiguration(Builder builder) {
        publisherId = builder.publisherId;
        // The builder's map is kept by reference, not copied, so later changes the caller makes to
        // it show through getPersistentLabels.
        persistentLabels = builder.persistentLabels;
        keepAliveMeasurement = builder.keepAliveMeasurement;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public Map<String, String> getPersistentLabels() {
        return persistentLabels;
    }

    public boolean isKeepAliveMeasurement() {
        return keepAliveMeasurement;
    }

    public static class Builder {
        private String publisherId;
        private Map<String, String> persistentLabels;
        private boolean keepAliveMeasurement;

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder persistentLabels(Map<String, String> persistentLabels) {
            this.persistentLabels = persistentLabels;
            return this;
        }

        public Builder keepAliveMeasurement(boolean keepAliveMeasurement) {
            this.keepAliveMeasurement = keepAliveMeasurement;
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(this);
        }
    }
}
