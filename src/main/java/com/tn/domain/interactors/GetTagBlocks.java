/*
 * Fetches the blocks for a tag from the tag repository and wraps them in an Observable, turning an
 * IOException into an error emission.
 */
package com.tn.domain.interactors;

import android.support.annotation.NonNull;

import com.tn.repository.contract.domain.TagRepository;
import com.tn.repository.model.coverblock.CoverBlockWrapper;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

public class GetTagBlocks extends UseCase<String, List<CoverBlockWrapper>> {

    private TagRepository tagRepository;

    public GetTagBlocks(TagRepository repo) {
        this.tagRepository = repo;
    }

    @NonNull
    @Override
    protected Observable<List<CoverBlockWrapper>> getObservableFactory(String tag) {
        try {
            // The tag string is handed to getTagArticles unchanged, and the call runs as soon as
            // this method is invoked.
            return Observable.just(tagRepository.getTagArticles(tag));
        } catch (IOException e) {
            return Observable.error(e);
        }
    }
}
