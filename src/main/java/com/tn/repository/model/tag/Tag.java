package com.tn.repository.model.tag;

import com.google.gson.annotations.SerializedName;

/**
 * A tag of an article; main marks the one shown on the cover.
 */
public class Tag {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("main")
    private boolean main;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isMain() {
        return main;
    }
}
