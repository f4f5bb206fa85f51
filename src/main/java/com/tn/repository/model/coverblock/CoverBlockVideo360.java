/*
 * Cover block for a 360 video, filled by Gson from the title and media_wrapper keys. It keeps both
 * fields itself and implements CoverBlockMedia's accessors over them, so readers go through the
 * overridden getters and setters.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.media.MediaWrapper;

/**
 * A 360 video item: its title and a vr_video media.
 */
public class CoverBlockVideo360 extends CoverBlockMedia {

    @SerializedName("title")
    private String title;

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

    @Override
    public MediaWrapper getMediaWrapper() {
        return mediaWrapper;
    }

    @Override
    public void setMediaWrapper(MediaWrapper mediaWrapper) {
        this.mediaWrapper = mediaWrapper;
    }
}
