/*
 * Read-only envelope for one MAM update: an id, a sport, a timestamp and a finished flag around
 * the Mam payload, which is taken from the JSON key data.
 */
package com.tn.repository.model.mam;

import com.google.gson.annotations.SerializedName;

/**
 * Class that wraps MAM.
 */
public class MamWrapper {

  @SerializedName("id")
  private int id;

  @SerializedName("sport")
  private SportType sport;

  /**
   * The timestamp is an int as sent, so a missing key reads as 0.
   */
  @SerializedName("timestamp")
  private int timestamp;

  /**
   * This is false unless the JSON sets finish to true.
   */
  @SerializedName("finish")
  private boolean finish;

  @SerializedName("data")
  private Mam mam;


  // Public constructor
  public MamWrapper(int id, SportType sport, int timestamp, boolean finish, Mam mam){
    this.id = id;
    this.sport = sport;
    this.timestamp = timestamp;
    this.finish = finish;
    this.mam = mam;
  }


  // Getters
  public int getId() {
    return id;
  }

  public SportType getSport() {
    return sport;
  }

  public int getTimestamp() {
    return timestamp;
  }

  public boolean isFinish() {
    return finish;
  }

  public Mam getMam() {
    return mam;
  }
}
