/*
 * Gson maps one stories row of the cover onto this CoverBlock subtype: its id, title, description
 * and label, and the thumbnails of the stories it opens, all read only through getters.
 */
package com.tn.repository.model.coverblock.stories;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.coverblock.CoverBlock;

import java.util.List;

/**
 * Stories block class: the row that opens the stories with this id.
 */
public class StoriesBlock extends CoverBlock {

  @SerializedName("id")
  private String id;

  @SerializedName("title")
  private String title;

  @SerializedName("description")
  private String description;

  @SerializedName("label")
  private String label;

  /**
   * Null when the JSON has no stories key, because Gson leaves absent fields unset.
   */
  @SerializedName("stories")
  private List<StoryThumbnail> stories;


  // Getters
  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public String getLabel() {
    return label;
  }

  public List<StoryThumbnail> getStories() {
    return stories;
  }
}
