/*
 * Pairs a ContextListType tag with one CoverBlock payload and hands both unchanged to the generic
 * CoverListWrapper constructor.
 */
package com.tn.repository.model.coverblock.context;

import com.tn.repository.model.coverblock.CoverBlock;
import com.tn.repository.model.coverblock.CoverListWrapper;

/**
 * Context list wrapper.
 */
public class ContextListWrapper extends CoverListWrapper<ContextListType> {

  public ContextListWrapper(ContextListType type, CoverBlock data) {
    super(type, data);
  }

}
