/*
 * Maps the string key of a video block type to its constant. It also maps an ordinal back to a
 * constant.
 */
package com.tn.repository.model.video;

public enum VideoBlockType {

    COVER_VIDEO_NORMAL("cover_video_normal");

    private final String type;

    private VideoBlockType(String type) {
        this.type = type;
    }

    /**
     * Matching ignores case, so "COVER_VIDEO_NORMAL" also matches. A null or unknown string throws
     * IllegalArgumentException.
     */
    public static VideoBlockType fromString(String type) {
        if (type != null) {
            for (VideoBlockType videoBlockType : VideoBlockType.values()) {
                if (type.equalsIgnoreCase(videoBlockType.type)) {
                    return videoBlockType;
                }
            }
        }
        throw new IllegalArgumentException("Can't convert to VideoBlockType, " +
                "no string " + type + " found");
    }

    /**
     * This overloads the enum's valueOf(String) and indexes by ordinal. Only 0 is valid now; any
     * other value throws ArrayIndexOutOfBoundsException.
     */
    public static VideoBlockType valueOf(int value) {
        return VideoBlockType.values()[value];
    }

    @Override
    public String toString() {
        return type;
    }
}
