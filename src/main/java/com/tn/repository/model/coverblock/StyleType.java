/*
 * Role of a styled block, such as main, a brick size, coverage, opinion, ad or elections. Gson
 * maps JSON strings through @SerializedName, and fromString repeats that mapping by hand, ignoring
 * case.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;

public enum StyleType {

    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("main")
    MAIN("main"),

    @SerializedName("brick_one")
    BRICK_ONE("brick_one"),

    @SerializedName("brick_two")
    BRICK_TWO("brick_two"),

    @SerializedName("brick_three")
    BRICK_THREE("brick_three"),

    @SerializedName("brick_four")
    BRICK_FOUR("brick_four"),

    @SerializedName("coverage")
    COVERAGE("coverage"),

    @SerializedName("opinion")
    OPINION("opinion"),

    /**
     * The key is "dfp", so fromString("doubleclick") throws; only "dfp" yields this constant.
     */
    @SerializedName("dfp")
    DOUBLECLICK("dfp"),

    @SerializedName("elections")
    ELECTIONS("elections");

    private final String type;

    StyleType(String text) {
        this.type = text;
    }

    public static StyleType fromString(String text) {

        for (StyleType currentType : StyleType.values()) {
            if (text != null && text.equalsIgnoreCase(currentType.type)) {
                return currentType;
            }
        }

        throw new IllegalArgumentException("Can't convert to StyleType, no string " + text + " found");
    }

    /**
     * Indexes declaration order, 0 to 9 here; any other number throws
     * ArrayIndexOutOfBoundsException.
     */
    public static StyleType valueOf(int ordinal) {
        return StyleType.values()[ordinal];
    }

    /**
     * Output such as "StyleType{type = main }" appears inside CoverStyle.toString and cannot be
     * parsed back.
     */
    @Override
    public String toString() {

        String typeString = (null != this.type) ? this.type : "null";

        return "StyleType{" +
                "type = " + typeString +
                " }";
    }
}
