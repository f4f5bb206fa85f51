/*
 * Cover block for a context line whose only own data is where the line sits, read from the JSON
 * key position.
 */
package com.tn.repository.model.coverblock.context;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.coverblock.CoverBlock;

/**
 * Context line class.
 */
public class CoverContextLine extends CoverBlock {

  /**
   * This stays null when the JSON has no position key.
   */
  @SerializedName("position")
  private CoverContextLinePosition position;


  // Getters & Setters
  public CoverContextLinePosition getPosition() {
    return position;
  }

  public void setPosition(CoverContextLinePosition position) {
    this.position = position;
  }
}
