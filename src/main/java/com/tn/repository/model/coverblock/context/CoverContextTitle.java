/*
 * Cover block holding only a text, read by Gson from the text key and exposed read-only.
 */
package com.tn.repository.model.coverblock.context;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.coverblock.CoverBlock;

/**
 * Context title class.
 */
public class CoverContextTitle extends CoverBlock {

  @SerializedName("text")
  private String text;


  // Getters
  public String getText() {
    return text;
  }
}
