/*
 * Gson model of a size read from the width and height JSON keys. It has no setters, so its values
 * come only from parsing or from the constructor.
 */
package com.tn.repository.model;

import com.google.gson.annotations.SerializedName;

/**
 * A width and a height.
 */
public class Size {

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
