/*
 * A RepositoryModule variant whose method builds a LocalCoverRepositoryImpl around the given
 * CoverApi. Each call creates a new repository instance.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.CoverRepository;
import com.tn.repository.contract.retrofit.CoverApi;
import com.tn.repository.impl.repository.cover.LocalCoverRepositoryImpl;

public class LocalRepositoryModule extends RepositoryModule {

    public CoverRepository providesNoteRepository(CoverApi api) {
        return new LocalCoverRepositoryImpl(api);
    }
}
