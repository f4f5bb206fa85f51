/*
 * A VideoBlock for a cover video that holds a title and a MediaWrapper, read from the JSON keys
 * title and media_wrapper. Both fields can be replaced after construction through setters.
 */
package com.tn.repository.model.video;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.media.MediaWrapper;

public class CoverVideoNormal implements VideoBlock {
    @SerializedName("media_wrapper")
    private MediaWrapper mediaWrapper;

    @SerializedName("title")
    private String title;

    public CoverVideoNormal(String title, MediaWrapper wrapper) {
        this.title = title;
        mediaWrapper = wrapper;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This is the only member the VideoBlock interface requires; the title is reachable only
     * through this concrete class.
     */
    @Override
    public MediaWrapper getMediaWrapper() {
        return mediaWrapper;
    }

    public void setMediaWrapper(MediaWrapper mediaWrapper) {
        this.mediaWrapper = mediaWrapper;
    }
}
