/*
 * Mutable match record mapped from the JSON keys id, state, plannedStartTimestamp and
 * startTimestamp, with a getter and a setter for each.
 */
package com.tn.repository.model.mam;

import com.google.gson.annotations.SerializedName;

/**
 * Class that represents a match.
 */
public class Match {

  @SerializedName("id")
  private int id;

  /**
   * The state is kept as a raw string, and no enum check is applied here.
   */
  @SerializedName("state")
  private String state;

  /**
   * The planned start and the actual start are separate primitive ints. A missing key becomes 0,
   * which callers cannot tell apart from a real zero value.
   */
  @SerializedName("plannedStartTimestamp")
  private int plannedStartTimestamp;

  @SerializedName("startTimestamp")
  private int startTimestamp;


  // Public constructor
  public Match(int id, String state, int plannedStartTimestamp, int startTimestamp) {
    this.id = id;
    this.state = state;
    this.plannedStartTimestamp = plannedStartTimestamp;
    this.startTimestamp = startTimestamp;
  }

  // Getters & Setters
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public int getPlannedStartTimestamp() {
    return plannedStartTimestamp;
  }

  public void setPlannedStartTimestamp(int plannedStartTimestamp) {
    this.plannedStartTimestamp = plannedStartTimestamp;
  }

  public int getStartTimestamp() {
    return startTimestamp;
  }

  public void setStartTimestamp(int startTimestamp) {
    this.startTimestamp = startTimestamp;
  }
}
