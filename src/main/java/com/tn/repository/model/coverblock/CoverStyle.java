/*
 * Display style of a cover block, read from JSON through the @SerializedName keys: a style type,
 * impact and additional-information flags, a background image and several colours kept as plain
 * strings. It can also be built with just impact and type, or with every style value.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;

public class CoverStyle {

    @SerializedName("type")
    private StyleType type;
    @SerializedName("additional_information")
    private boolean additionalInformation;
    @SerializedName("impact")
    private boolean impact;
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("card_background_color")
    private String cardBackgroundColor;
    @SerializedName("title_color")
    private String titleColor;
    @SerializedName("dropline_color")
    private String droplineColor;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("image_tint_color")
    private String imageTintColor;

    /**
     * Leaves the background and every colour null and additionalInformation false.
     */
    public CoverStyle(boolean impact, StyleType type){
        this.impact = impact;
        this.type = type;
    }

    /**
     * Only impact, type, the background image and the colour strings are stored;
     * additionalInformation stays false.
     */
    public CoverStyle(StylePosition position, boolean impact, StyleType type, StyleDimension dimension, String background_image, String background_color, String card_background_color, String title_color, String dropline_color, String text_color, String imageTintColor) {
        this.impact = impact;
        this.type = type;
        this.backgroundImage = background_image;
        this.backgroundColor = background_color;
        this.cardBackgroundColor = card_background_color;
        this.titleColor = title_color;
        this.droplineColor = dropline_color;
        this.textColor = text_color;
        this.imageTintColor = imageTintColor;
    }

    public StyleType getType() {
        return type;
    }

    public void setType(StyleType type) {
        this.type = type;
    }

    public boolean isImpact() {
        return impact;
    }

    public void setImpact(boolean impact) {
        this.impact = impact;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getDroplineColor() {
        return droplineColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean hasAdditionalInformation() {
        return additionalInformation;
    }

    public String getImageTintColor() {
        return imageTintColor;
    }

    /**
     * Shows only impact and type, with the type in StyleType's own form: impact true and MAIN give
     * "Style:\n Impact: true\n    StyleType{type = main }" followed by a newline and spaces.
     */
    @Override
    public String toString() {
        return "Style:\n Impact: " + impact + "\n    " + type + "\n    ";
    }
}
