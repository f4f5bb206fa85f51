/*
 * Loads the single Radio object that RadioApi returns, running the call through the inherited
 * serverCall.
 */
package com.tn.repository.impl.repository.radio;

import com.tn.repository.contract.domain.RadioRepository;
import com.tn.repository.contract.retrofit.RadioApi;
import com.tn.repository.impl.repository.BaseRepository;
import com.tn.repository.model.radio.Radio;

import java.io.IOException;

public class RadioRepositoryImpl extends BaseRepository implements RadioRepository {

    private final RadioApi radioApi;

    public RadioRepositoryImpl(RadioApi radioApi) {
        this.radioApi = radioApi;
    }

    @Override
    public Radio getRadio() throws IOException {
        // The request takes nothing from the caller; the body is returned unchecked.
        return serverCall(radioApi.getRadio()).body();
    }
}
