/*
 * Fetches stories for a URL from the stories repository and wraps them in an Observable, turning
 * IOException and BadResponseException into an error emission.
 */
package com.tn.domain.interactors;

import android.support.annotation.NonNull;

import com.tn.repository.contract.domain.StoriesRepository;
import com.tn.repository.impl.exception.BadResponseException;
import com.tn.repository.model.stories.Stories;

import io.reactivex.Observable;

import java.io.IOException;

public class GetStories extends UseCase<String, Stories> {

    private StoriesRepository repo;

    public GetStories(StoriesRepository repo) {
        this.repo = repo;
    }


    @NonNull
    @Override
    protected Observable<Stories> getObservableFactory(String url) {
        try {
            // The url is passed straight to the repository with no checks, and the call runs at
            // once.
            return Observable.just(repo.getStories(url));
        } catch (IOException | BadResponseException e) {
            return Observable.error(e);
        }
    }
}
