package com.tn.repository.model.coverblock.context;

import com.tn.repository.model.coverblock.ArticleListType;
import com.tn.repository.model.coverblock.CoverBlock;

/**
 * Context list type.
 */
public enum ContextListType {
  /**
   * Each constant pairs its lowercase JSON type string with the CoverBlock subclass that holds
   * that item's data.
   */
  TITLE("title", CoverContextTitle.class),
  LINE("line", CoverContextLine.class);

  private final String type;

  private Class<? extends CoverBlock> coverBlockClass;

  // Private constructor
  ContextListType(String type, Class<? extends CoverBlock> coverBlockClass) {
    this.type = type;
    this.coverBlockClass = coverBlockClass;
  }

  /**
   * @return The ContextListType instance with the given type
   */
  public static ContextListType fromType(String type) {
    if (type != null) {
      for (ContextListType value : ContextListType.values()) {
        // Matching ignores case, so "Title" and "TITLE" both give TITLE.
        if (type.equalsIgnoreCase(value.type)) return value;
      }
    }
    // Reached for null and for any unlisted type, so callers get an exception, never null.
    throw new IllegalArgumentException("Can't convert to ContextListType, no type " + type + " found");
  }

  /**
   * @return The ArticleListType enum value at the given index.
   */
  public static ArticleListType valueOf(int ordinal) {
    return ArticleListType.values()[ordinal];
  }

  /**
   * @return The type associated to the ContextListType
   */
  public String getType() {
    return type;
  }


  // Getters
  public Class<? extends CoverBlock> getCoverBlockClass() {
    return coverBlockClass;
  }
}
