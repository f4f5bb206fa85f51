package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.Size;

/**
 * An ad slot: the ad unit name and its size in dp.
 */
public class CoverBlockAdvertise extends CoverBlock {

    @SerializedName("name")
    private String name;

    @SerializedName("size")
    private Size size;

    public String getName() {
        return name;
    }

    public Size getSize() {
        return size;
    }
}
