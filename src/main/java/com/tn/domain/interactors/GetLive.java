/*
 * Fetches live media for the given string from the live repository and wraps it in an Observable,
 * turning IOException and IllegalLiveJSONException into an error emission.
 */
package com.tn.domain.interactors;

import android.support.annotation.NonNull;

import com.tn.repository.contract.domain.LiveRepository;
import com.tn.repository.impl.exception.IllegalLiveJSONException;
import com.tn.repository.model.media.MediaLive;

import io.reactivex.Observable;

import java.io.IOException;

public class GetLive extends UseCase<String, MediaLive> {

    private LiveRepository liveRepository;

    public GetLive(LiveRepository repo) {
        this.liveRepository = repo;
    }

    @NonNull
    @Override
    protected Observable<MediaLive> getObservableFactory(String s) {
        try {
            // The string goes to the repository unchanged, and the fetch runs when this method is
            // called, not when the Observable is subscribed.
            return Observable.just(liveRepository.getLive(s));
        } catch (IOException | IllegalLiveJSONException e) {
            return Observable.error(e);
        }
    }
}
