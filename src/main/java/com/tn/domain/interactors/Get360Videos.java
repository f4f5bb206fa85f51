/*
 * Fetches the 360 video list from the video repository and wraps it in an Observable, so an
 * IOException becomes an error emission rather than a thrown exception.
 */
package com.tn.domain.interactors;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tn.repository.contract.domain.VideoRepository;
import com.tn.repository.model.coverblock.CoverBlockVideo360;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

public class Get360Videos extends UseCase<String, List<CoverBlockVideo360>> {

    private VideoRepository videoRepository;

    public Get360Videos(VideoRepository repo) {
        this.videoRepository = repo;
    }

    @NonNull
    @Override
    protected Observable<List<CoverBlockVideo360>> getObservableFactory(@Nullable String param) {
        try {
            // The String parameter is ignored, and the repository call runs as soon as this method
            // is invoked, since just() needs its argument already evaluated.
            return Observable.just(videoRepository.get360Videos());
        } catch (IOException e) {
            return Observable.error(e);
        }
    }
}
