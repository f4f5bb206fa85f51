/*
 * Model for live and video entries, holding the title, dropline and media wrapper that Gson reads
 * from the matching JSON keys. With no constructor declared, it gets the default one and every
 * field stays null until set or filled from JSON.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.media.MediaWrapper;

public class CoverBlockVideo extends CoverBlockMedia {

    @SerializedName("title")
    private String title;

    @SerializedName("dropline")
    private String dropline;

    @SerializedName("media_wrapper")
    private MediaWrapper mediaWrapper;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDropline() {
        return dropline;
    }

    public void setDropline(String dropline) {
        this.dropline = dropline;
    }

    @Override
    public MediaWrapper getMediaWrapper() {
        return mediaWrapper;
    }

    @Override
    public void setMediaWrapper(MediaWrapper mediaWrapper) {
        this.mediaWrapper = mediaWrapper;
    }
}
