package com.tn.repository.model.stories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped body of one stories request: the stories in the order shown.
 */
public class Stories {

    @SerializedName("stories")
    private List<Story> stories;

    public List<Story> getStories() {
        return stories;
    }
}
