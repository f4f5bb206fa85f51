/*
 * Size variant of a style. Gson maps JSON strings to constants through @SerializedName, and
 * fromString does the same mapping by hand, ignoring case.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;

public enum StyleDimension {

    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("wide")
    WIDE("wide"),

    /**
     * The key is "almost_square", so fromString("almost_square") returns SQUARE, while
     * fromString("square") throws.
     */
    @SerializedName("almost_square")
    SQUARE("almost_square"),

    @SerializedName("none")
    NONE("none");

    private final String dimension;

    StyleDimension(String text) {
        this.dimension = text;
    }

    public static StyleDimension fromString(String text) {

        for (StyleDimension sDim : StyleDimension.values()) {
            if (text != null && text.equalsIgnoreCase(sDim.dimension)) {
                return sDim;
            }
        }

        throw new IllegalArgumentException("Can't convert to StyleType, no string " + text + " found");
    }

    public static StyleDimension valueOf(int ordinal) {
        return StyleDimension.values()[ordinal];
    }

    /**
     * Returns a wrapped form such as "StyleDimension{dimension=wide }", which fromString cannot
     * parse back.
     */
    @Override
    public String toString() {

        String dimensionString = (null != this.dimension) ? this.dimension : "null";

        return "StyleDimension{" +
                "dimension=" + dimensionString +
                " }";
    }
}
