/*
 * Cover block holding an ordered list of context entries, each tagged by ContextListType, and
 * exposed through the CoverList interface.
 */
package com.tn.repository.model.coverblock.context;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.coverblock.CoverBlock;
import com.tn.repository.model.coverblock.CoverList;

import java.util.List;

/**
 * Context class.
 */
public class CoverContext extends CoverBlock implements CoverList<ContextListWrapper> {

  /**
   * Gson fills this from the JSON key items, and it stays null when that key is absent.
   */
  @SerializedName("items")
  private List<ContextListWrapper> items;


  // CoverList methods
  @Override
  public List<ContextListWrapper> getItems() { return items; }


  // Setters
  public void setItems(List<ContextListWrapper> items) {
    this.items = items;
  }
}
