package com.tn.repository.model.mam;

import com.google.gson.annotations.SerializedName;

/**
 * Enumerator of MAM team.
 */
public enum TeamType {
  @SerializedName("local")
  LOCAL("local"),
  @SerializedName("visitor")
  VISITOR("visitor");


  private final String description;

  TeamType(String description) {
    this.description = description;
  }

  /**
   * @return The TeamType instance with the given description
   */
  public static TeamType fromDescription(String description) {
    if (description != null) {
      for (TeamType t : TeamType.values()) {
        // Matching ignores case. Null and unknown values fall through to the exception.
        if (description.equalsIgnoreCase(t.description)) return t;
      }
    }
    throw new IllegalArgumentException("Can't convert to TeamType, no description " + description + " found");
  }

  /**
   * @return The TeamType enum value at the given index.
   */
  public static TeamType valueOf(int ordinal) {
    // Index 0 gives LOCAL and 1 gives VISITOR. Swapping the constants swaps these, and any other
    // index throws.
    return TeamType.values()[ordinal];
  }
}
