package com.tn.repository.model.mam;

import com.google.gson.annotations.SerializedName;

/**
 * A team of a match with its goals.
 */
public class Team {

  @SerializedName("name")
  private String name;

  @SerializedName("shortName")
  private String shortName;

  @SerializedName("goal")
  private int goal;


  // Getters
  public String getName() {
    return name;
  }

  public String getShortName() {
    return shortName;
  }

  public int getGoal() {
    return goal;
  }
}
