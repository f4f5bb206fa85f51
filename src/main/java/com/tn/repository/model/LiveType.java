/*
 * Maps live stream type strings to HLS or YOUTUBE and back.
 */
package com.tn.repository.model;

public enum LiveType {

    HLS("hls"),
    YOUTUBE("youtube");

    private String type;

    LiveType(String type) {
        this.type = type;
    }

    public static LiveType fromType(String type) {
        if (type != null) {
            for (LiveType value : values()) {
                // Matching ignores case, so "YouTube" gives YOUTUBE; null or an unknown string
                // throws IllegalArgumentException.
                if (type.equalsIgnoreCase(value.type)) {
                    return value;
                }
            }
        }
        throw new IllegalArgumentException("Can't convert to LiveType, no type " + type + " found");
    }

    @Override
    public String toString() {
        // Prints the lower-case wire string, so HLS gives "hls".
        return type;
    }
}
