/*
 * Fetches radio data from the radio repository and wraps it in an Observable, turning IOException
 * and IllegalRadioJSONException into an error emission.
 */
package com.tn.domain.interactors;

import android.support.annotation.NonNull;

import com.tn.repository.contract.domain.RadioRepository;
import com.tn.repository.impl.exception.IllegalRadioJSONException;
import com.tn.repository.model.radio.Radio;

import io.reactivex.Observable;

import java.io.IOException;

public class GetRadio extends UseCase<Object, Radio> {

    private RadioRepository radioRepository;

    public GetRadio(RadioRepository repo) {
        this.radioRepository = repo;
    }

    @NonNull
    @Override
    protected Observable<Radio> getObservableFactory(Object o) {
        try {
            // The Object parameter is never read; any value, including null, gives the same
            // repository call.
            return Observable.just(radioRepository.getRadio());
        } catch (IOException | IllegalRadioJSONException e) {
            return Observable.error(e);
        }
    }
}
