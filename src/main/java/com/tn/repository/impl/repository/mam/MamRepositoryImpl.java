/*
 * Loads a MamWrapper by id: MamApi builds the call, the inherited serverCall runs it, and the
 * parsed body is returned.
 */
package com.tn.repository.impl.repository.mam;

import com.tn.repository.contract.domain.MamRepository;
import com.tn.repository.contract.retrofit.MamApi;
import com.tn.repository.impl.repository.BaseRepository;
import com.tn.repository.model.mam.MamWrapper;

import java.io.IOException;

public class MamRepositoryImpl extends BaseRepository implements MamRepository {

    private final MamApi mamApi;

    public MamRepositoryImpl(MamApi mamApi) {
        this.mamApi = mamApi;
    }

    @Override
    public MamWrapper getMam(String id) throws IOException {
        // The id is passed to MamApi unchanged and the body is returned without checks.
        return serverCall(mamApi.getMam(id)).body();
    }
}
