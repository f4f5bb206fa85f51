package com.tn.repository.model.mam;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a match incident: which team, which half and what happened.
 */
public class Incident {

  @SerializedName("team")
  private TeamType team;

  @SerializedName("half")
  private String half;

  @SerializedName("description")
  private String description;


  // Getters
  public TeamType getTeam() {
    return team;
  }

  public String getHalf() {
    return half;
  }

  public String getDescription() {
    return description;
  }
}
