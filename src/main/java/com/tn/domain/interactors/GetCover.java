/*
 * Loads the cover blocks for a section from the cover repository and wraps them in an Observable;
 * an empty result is turned into an EmptyDataException error instead of an empty list.
 */
package com.tn.domain.interactors;

import android.support.annotation.NonNull;

import com.tn.domain.exception.EmptyDataException;
import com.tn.repository.contract.domain.CoverRepository;
import com.tn.repository.model.coverblock.CoverBlockWrapper;
import com.tn.repository.model.section.CoverSection;

import io.reactivex.Observable;

import java.util.List;

public class GetCover extends UseCase<CoverSection, List<CoverBlockWrapper>> {

    private CoverRepository coverRepository;

    public GetCover(CoverRepository repo) {
        this.coverRepository = repo;
    }

    @NonNull
    @Override
    protected Observable<List<CoverBlockWrapper>> getObservableFactory(CoverSection coverSection) {
        try {
            List<CoverBlockWrapper> tnCoverBlockList = coverRepository.getCoverBlocks(coverSection);

            // Subscribers get an error rather than a list with no blocks, so an empty cover
            // reaches the error path.
            if (tnCoverBlockList.isEmpty()) {
                return Observable.error(new EmptyDataException("This cover has not blocks"));
            }
            return Observable.just(tnCoverBlockList);

        } catch (Exception e) {
            // Catches every Exception, including a NullPointerException from calling isEmpty() on
            // a null list, and emits it as an error.
            return Observable.error(e);
        }
    }
}
