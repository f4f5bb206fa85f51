package com.tn.repository.model.coverblock;

/**
 * This class keeps info about the type of a cover block together with its data model and style.
 */

public class CoverBlockWrapper extends CoverDataWrapper<CoverBlockType, CoverBlock, CoverStyle> {

    /**
     * Binds the block type, its data and its style, all stored without validation.
     */
    public CoverBlockWrapper(CoverBlockType type, CoverBlock data, CoverStyle style) {
        super(type, data, style);
    }
}
