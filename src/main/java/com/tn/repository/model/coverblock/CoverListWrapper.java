package com.tn.repository.model.coverblock;

import com.tn.repository.model.DataWrapper;

/**
 * Class down the Object - DataWrapper hierarchy that will keep info about type and relative data.
 * Here the type is parametrised to be able to have multiple enum types for each needed data.
 */

public abstract class CoverListWrapper<Type extends Enum<Type>> extends DataWrapper<Type,CoverBlock> {

    /**
     * Fixes the DataWrapper data to CoverBlock. Type selects the labelling enum, e.g.
     * ArticleListType.
     */
    public CoverListWrapper(Type type, CoverBlock data) {
        super(type, data);
    }
}
