package com.tn.repository.model.coverblock;

import java.util.List;

/**
 * All ListType structures that need a type and a "CoverBlock" add this interface.
 */

public interface CoverList<T extends CoverListWrapper> {

    /**
     * Each item pairs an enum type with its CoverBlock data.
     */
    List<T> getItems();
}
