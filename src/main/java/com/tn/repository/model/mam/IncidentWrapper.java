/*
 * Holds one timed incident in a MAM feed: Gson fills the type tag, the time and the incident body
 * from the keys type, time and data, and the setters let callers replace each one.
 */
package com.tn.repository.model.mam;

import com.google.gson.annotations.SerializedName;

/**
 * Class that wraps MAM incident.
 */
public class IncidentWrapper {

  @SerializedName("type")
  private IncidentType type;

  /**
   * Because this is a primitive int, a missing time key leaves it at 0 rather than null.
   */
  @SerializedName("time")
  private int time;

  /**
   * The body is read from the JSON key data, not from a key named incident.
   */
  @SerializedName("data")
  private Incident incident;


  // Public constructor
  public IncidentWrapper(IncidentType type, int time, Incident incident) {
    this.type = type;
    this.time = time;
    this.incident = incident;
  }


  // Getters & Setters
  public IncidentType getType() {
    return type;
  }

  public void setType(IncidentType type) {
    this.type = type;
  }

  public int getTime() {
    return time;
  }

  public void setTime(int time) {
    this.time = time;
  }

  public Incident getIncident() {
    return incident;
  }

  public void setIncident(Incident incident) {
    this.incident = incident;
  }
}
