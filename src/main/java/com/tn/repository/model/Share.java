package com.tn.repository.model;

import com.google.gson.annotations.SerializedName;

/**
 * What a share action sends: a title and a link.
 */
public class Share {

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
