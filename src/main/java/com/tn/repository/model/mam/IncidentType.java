package com.tn.repository.model.mam;

import com.google.gson.annotations.SerializedName;

/**
 * Enumerator of MAM incident types.
 */
public enum IncidentType {
  @SerializedName("goal")
  GOAL("goal"),
  @SerializedName("info")
  INFO("info")
  ;


  private final String description;

  IncidentType(String description) {
    this.description = description;
  }

  /**
   * @return The IncidentType instance with the given description
   */
  public static IncidentType fromDescription(String description) {
    if (description != null) {
      for (IncidentType t : IncidentType.values()) {
        // Matching ignores case, so "GOAL" and "goal" both give GOAL. Null and unknown values fall
        // through to the exception.
        if (description.equalsIgnoreCase(t.description)) return t;
      }
    }
    throw new IllegalArgumentException("Can't convert to IncidentType, no description " + description + " found");
  }

  /**
   * @return The IncidentType enum value at the given index.
   */
  public static IncidentType valueOf(int ordinal) {
    // Only 0 and 1 are valid. Reordering the constants changes which index maps to which.
    return IncidentType.values()[ordinal];
  }
}
