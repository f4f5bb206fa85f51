/*
 * Gson builds this radio state from JSON. It holds whether the stream is live, its publish points
 * and the attached media. It is not Parcelable, unlike the media and section types.
 */
package com.tn.repository.model.radio;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.media.MediaWrapper;

public class Radio {

    @SerializedName("live")
    private boolean live;

    @SerializedName("publishPoints")
    private PublishPoints publishPoints;

    @SerializedName("media")
    private MediaWrapper mediaWrapper;

    /**
     * Sets all three fields directly; Gson can also fill them through the SerializedName keys.
     */
    public Radio(boolean live, PublishPoints publishPoints, MediaWrapper mediaWrapper) {
        this.live = live;
        this.publishPoints = publishPoints;
        this.mediaWrapper = mediaWrapper;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public PublishPoints getPublishPoints() {
        return publishPoints;
    }

    public void setPublishPoints(PublishPoints publishPoints) {
        this.publishPoints = publishPoints;
    }

    /**
     * Read-only here; there is no setter, so only the constructor or Gson sets the media.
     */
    public MediaWrapper getMediaWrapper() {
        return mediaWrapper;
    }
}
