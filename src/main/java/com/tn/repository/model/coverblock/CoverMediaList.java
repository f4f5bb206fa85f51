/*
 * Gson model of a cover row with a header and a list of MediaWrapper items; the list is null when
 * the JSON has no items key.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.media.MediaWrapper;

import java.util.List;

/**
 * A headed list of media (the video gallery row).
 */
public class CoverMediaList extends CoverBlock {

    @SerializedName("header")
    private String header;

    @SerializedName("items")
    private List<MediaWrapper> items;

    public String getHeader() {
        return header;
    }

    public List<MediaWrapper> getItems() {
        return items;
    }
}
