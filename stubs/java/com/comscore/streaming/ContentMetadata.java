// Stand-in for comScore's streaming ContentMetadata (com.comscore:android-analytics 6.x): only
// the builder setters ComscoreBridge.kt calls; the values are kept by setter name.
package com.comscore.streaming;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentMetadata {

    private final Map<String, Object> values;

    private ContentMetadata(Map<String, Object> values) {
        this.values = values;
    }

    /** The values given to the builder, keyed by setter name (e.g. "uniqueId"). */
    public Map<String, Object> getValues() {
        return values;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            // A repeated setter replaces the value but keeps its first position: uniqueId("a"),
            // mediaType(1), uniqueId("b") gives {uniqueId=b, mediaType=1}.
            values.put(name, value);
            return this;
        }

        public Builder mediaType(int mediaType) { return put("mediaType", mediaType); }
        public Builder uniqueId(String uniqueId) { return put("uniqueId", uniqueId); }
        public Builder length(long length) { return put("length", length); }
        public Builder stationCode(String value) { return put("stationCode", value); }
        public Builder dictionaryClassificationC3(String value) { return put("dictionaryClassificationC3", value); }
        public Builder dictionaryClassificationC4(String value) { return put("dictionaryClassificationC4", value); }
        public Builder dictionaryClassificationC6(String value) { return put("dictionaryClassificationC6", value); }
        public Builder stationTitle(String value) { return put("stationTitle", value); }
        public Builder publisherName(String value) { return put("publisherName", value); }
        public Builder programTitle(String value) { return put("programTitle", value); }
        public Builder genreName(String value) { return put("genreName", value); }

        public ContentMetadata build() {
            // The copy keeps later calls on the same builder from changing metadata already built.
            return new ContentMetadata(new LinkedHashMap<>(values));
        }
    }
}
