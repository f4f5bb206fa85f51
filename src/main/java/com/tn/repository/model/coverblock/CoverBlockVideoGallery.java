/*
 * Holds the title and media wrapper of a video gallery block, set through the constructor or by
 * Gson. It extends CoverBlock directly rather than CoverBlockMedia, so it cannot be passed where a
 * CoverBlockMedia is required, even though it has the same accessors.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.media.MediaWrapper;

public class CoverBlockVideoGallery extends CoverBlock {

    @SerializedName("title")
    private String title;

    @SerializedName("media_wrapper")
    private MediaWrapper mediaWrapper;

    public CoverBlockVideoGallery(String title, MediaWrapper mediaWrapper) {
        this.title = title;
        this.mediaWrapper = mediaWrapper;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MediaWrapper getMediaWrapper() {
        return mediaWrapper;
    }

    public void setMediaWrapper(MediaWrapper mediaWrapper) {
        this.mediaWrapper = mediaWrapper;
    }
}
