package com.tn.repository.model.mam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The state of a match: both teams, the match and its incidents.
 */
public class Mam {

  @SerializedName("local")
  private Team local;

  @SerializedName("visitor")
  private Team visitor;

  @SerializedName("match")
  private Match match;

  @SerializedName("incidents")
  private List<IncidentWrapper> incidents;


  // Getters
  public Team getLocal() {
    return local;
  }

  public Team getVisitor() {
    return visitor;
  }

  public Match getMatch() {
    return match;
  }

  public List<IncidentWrapper> getIncidents() {
    return incidents;
  }
}
