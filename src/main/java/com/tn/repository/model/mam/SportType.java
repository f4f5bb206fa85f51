package com.tn.repository.model.mam;

import com.google.gson.annotations.SerializedName;

/**
 * Enumerator of MAM sport.
 */
public enum SportType {
  @SerializedName("futbol")
  FUTBOL("futbol")
  ;


  private final String description;

  SportType(String description) {
    this.description = description;
  }

  /**
   * @return The SportType instance with the given description
   */
  public static SportType fromDescription(String description) {
    if (description != null) {
      for (SportType t : SportType.values()) {
        // Matching ignores case. Null and unknown values fall through to the exception.
        if (description.equalsIgnoreCase(t.description)) return t;
      }
    }
    throw new IllegalArgumentException("Can't convert to SportType, no description " + description + " found");
  }

  /**
   * @return The SportType enum value at the given index.
   */
  public static SportType valueOf(int ordinal) {
    // While FUTBOL is the only constant, only index 0 is valid. Any other index throws.
    return SportType.values()[ordinal];
  }
}
