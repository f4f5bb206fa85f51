/*
 * Left or right placement of a style. Gson maps "left" and "right" through @SerializedName, and
 * fromString does the same by hand, ignoring case, so "LEFT" also matches.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;

public enum StylePosition {

    @SerializedName("left")
    LEFT("left"),

    @SerializedName("right")
    RIGHT("right");

    private final String position;

    StylePosition(String text) {
        this.position = text;
    }

    /**
     * Null or any other string throws IllegalArgumentException.
     */
    public static StylePosition fromString(String text) {

        for (StylePosition sPos : StylePosition.values()) {
            if (text != null && text.equalsIgnoreCase(sPos.position)) {
                return sPos;
            }
        }

        throw new IllegalArgumentException("Can't convert to StylePosition, no string " + text + " found");
    }

    public static StylePosition valueOf(int ordinal) {
        return StylePosition.values()[ordinal];
    }

    /**
     * Gives "StylePosition{position=left }" rather than the key, so its output is not valid input
     * for fromString.
     */
    @Override
    public String toString() {

        String positionString = (null != this.position) ? this.position : "null";

        return "StylePosition{" +
                "position=" + positionString +
                " }";
    }
}
