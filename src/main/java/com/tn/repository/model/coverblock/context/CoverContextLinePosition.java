/*
 * Placement values for a context line: Gson maps the JSON string bottom to BOTTOM, and toString
 * returns that same string.
 */
package com.tn.repository.model.coverblock.context;

import com.google.gson.annotations.SerializedName;

/**
 * Cover context line position enumerator.
 */
public enum CoverContextLinePosition {
  @SerializedName("bottom")
  BOTTOM("bottom");


  private String name;

  CoverContextLinePosition(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
