/*
 * Holds one story as Gson reads it from the JSON keys id, title, description, share, media, link
 * and action. Gson can call the empty constructor and then set the private fields directly, so no
 * setters are needed. Only id, title, description, share and media have getters.
 */
package com.tn.repository.model.stories;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.Link;
import com.tn.repository.model.Share;
import com.tn.repository.model.stories.media.MediaStory;
import com.tn.repository.model.media.data.MediaData;

public class Story {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("share")
    private Share share;

    @SerializedName("media")
    private MediaStory media;

    @SerializedName("link")
    private Link link;

    @SerializedName("action")
    private StoryAction action;

    public Story() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The caller chooses T and the raw field is returned unchecked. Because of erasure, a wrong T
     * is not caught here; it fails with ClassCastException only when the data is later used as
     * that type.
     */
    public <T extends MediaData> MediaStory<T> getMedia() {
        return media;
    }

    public Share getShare() {
        return share;
    }

    public String getId() {
        return id;
    }

}
