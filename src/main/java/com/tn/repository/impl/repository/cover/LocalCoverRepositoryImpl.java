/*
 * Adds nothing to CoverRepositoryImpl: it forwards the CoverApi and inherits getCoverBlocks
 * unchanged.
 */
package com.tn.repository.impl.repository.cover;

import com.tn.repository.contract.retrofit.CoverApi;

public class LocalCoverRepositoryImpl extends CoverRepositoryImpl {

    public LocalCoverRepositoryImpl(CoverApi coverApi) {
        super(coverApi);
    }
}
