/*
 * Gson reads the strings height, aspect_ratio and static into these three constants.
 */
package com.tn.repository.model;

import com.google.gson.annotations.SerializedName;

public enum TypeSize {
    @SerializedName("height")
    HEIGHT,
    @SerializedName("aspect_ratio")
    ASPECT_RATIO,
    @SerializedName("static")
    STATIC
}
