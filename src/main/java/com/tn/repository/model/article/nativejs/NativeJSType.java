/*
 * Lists eleven event types that Gson reads from their JSON strings; fromString converts from a
 * string and valueOf converts from an index.
 */
package com.tn.repository.model.article.nativejs;

import com.google.gson.annotations.SerializedName;

public enum NativeJSType {
    @SerializedName("social")
    SOCIAL("social"),
    /**
     * The string for SHOW_TAG_COVER is showTagList, which is not built from the constant's name.
     */
    @SerializedName("showTagList")
    SHOW_TAG_COVER("showTagList"),
    @SerializedName("showVideo")
    SHOW_VIDEO("showVideo"),
    @SerializedName("showCover")
    SHOW_COVER("showCover"),
    @SerializedName("showLive")
    SHOW_LIVE("showLive"),
    @SerializedName("showAudio")
    SHOW_AUDIO("showAudio"),
    @SerializedName("showGallery")
    SHOW_GALLERY("showGallery"),
    @SerializedName("showImage")
    SHOW_IMAGE("showImage"),
    @SerializedName("showComments")
    SHOW_COMMENTS("showComments"),
    @SerializedName("showExternalContent")
    SHOW_EXTERNAL_CONTENT("showExternalContent"),
    @SerializedName("readText")
    READ_TEXT("readText");

    private String name;

    NativeJSType(String name) {
        this.name = name;
    }

    public static NativeJSType fromString(String value) {
        if (value != null) {
            for (NativeJSType type : values()) {
                // Compares against the name field while ignoring case, so "SHOWVIDEO" gives
                // SHOW_VIDEO; null or no match throws IllegalArgumentException.
                if (value.equalsIgnoreCase(type.name)) {
                    return type;
                }
            }
        }
        throw new IllegalArgumentException("Can't convert to NativeJSEventType, no string " + value + " found");
    }

    public static NativeJSType valueOf(int value) {
        // Indexes by declaration order: 0 gives SOCIAL and 10 gives READ_TEXT, and any other value
        // throws ArrayIndexOutOfBoundsException. Reordering the constants changes this mapping.
        return values()[value];
    }
}
