package com.tn.repository.model.author;

import com.google.gson.annotations.SerializedName;

/**
 * An article's author; avatar is an image URL.
 */
public class Author {

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
