/*
 * Story thumbnail that Gson reads from the keys id and media; only the picture media has a getter.
 */
package com.tn.repository.model.coverblock.stories;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.media.data.MediaDataPicture;

/**
 * Stories thumbnail class.
 */
public class StoryThumbnail {

  @SerializedName("id")
  private String id;

  @SerializedName("media")
  private MediaDataPicture media;

  // Getters
  public MediaDataPicture getMedia() {
    return media;
  }

}
