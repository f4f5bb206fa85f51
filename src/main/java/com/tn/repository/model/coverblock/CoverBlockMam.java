package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;

/**
 * A live match row; the id is the mam polled for its data.
 */
public class CoverBlockMam extends CoverBlock {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
