/*
 * Carries a single action title, read by Gson from the JSON key title.
 */
package com.tn.repository.model.stories;

import com.google.gson.annotations.SerializedName;

public class StoryAction {

    @SerializedName("title")
    private String title;
}
