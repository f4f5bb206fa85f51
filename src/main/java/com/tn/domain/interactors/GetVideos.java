/*
 * Serves video blocks and the program list to callers as Observables built from two repositories.
 * The overridden factory loads the blocks for a section. The filtered-video and program methods
 * wrap their own private factories in Observable.defer, so their repository calls wait until
 * subscription. Only the program Observable sets schedulers here: it runs on the io scheduler and
 * delivers on the Android main thread. The filtered-video Observable runs on whatever thread
 * subscribes unless the caller adds schedulers. Every path turns an IOException into an error
 * emission.
 */
package com.tn.domain.interactors;

import android.support.annotation.NonNull;

import com.tn.repository.contract.domain.ProgramRepository;
import com.tn.repository.contract.domain.VideoRepository;
import com.tn.repository.model.Program;
import com.tn.repository.model.section.VideoSection;
import com.tn.repository.model.video.VideoBlockWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public class GetVideos extends UseCase<VideoSection, List<VideoBlockWrapper>> {

    /**
     * Supplies both the unfiltered and the filtered video block queries.
     */
    private VideoRepository videoRepository;
    /**
     * Used only by the program list query.
     */
    private ProgramRepository programRepository;

    public GetVideos(VideoRepository videoRepository, ProgramRepository programRepository) {
        this.videoRepository = videoRepository;
        this.programRepository = programRepository;
    }

    @NonNull
    @Override
    protected Observable<List<VideoBlockWrapper>> getObservableFactory(VideoSection videoSection) {
        try {
            // Runs the repository call immediately when this method is invoked and emits the
            // section's blocks as a single item.
            return Observable.just(videoRepository.getVideoBlocks(videoSection));
        } catch (IOException e) {
            return Observable.error(e);
        }
    }

    /**
     * Get the videos with a filter of the programid
     * @param videoSection video section
     * @param filterValue id of the program
     * @return videos block
     */
    public Observable<List<VideoBlockWrapper>> getVideosFilterObservable(final VideoSection videoSection, final String filterValue){
        // defer postpones the repository call until each subscription, so every subscriber
        // triggers a fresh fetch with the captured section and filter value.
        return Observable.defer(new Callable<ObservableSource<? extends List<VideoBlockWrapper>>>() {
            @Override
            public Observable<List<VideoBlockWrapper>> call(){
                return getVideosFilterObservableFactory(videoSection, filterValue);
            }
        });
    }

    /**
     * Called from the deferred callable, so it runs on the subscribing thread; an IOException
     * becomes an error emission.
     */
    private Observable<List<VideoBlockWrapper>> getVideosFilterObservableFactory(VideoSection videoSection,
                                                                                 String filterValue) {
        try{
            return Observable.just(videoRepository.getVideoBlocksFilter(videoSection, filterValue));
        } catch (IOException e){
            return Observable.error(e);
        }
    }

    /**
     * Get the programs
     * @return list of program
     */
    public Observable<List<Program>> getProgramsObservable(){
        // Deferred like the filtered query, but subscribeOn moves the fetch onto the io scheduler
        // and observeOn delivers results on the Android main thread.
        return Observable.defer(new Callable<ObservableSource<? extends List<Program>>>() {
            @Override
            public Observable<List<Program>> call() {
                return getProgramObservableFactory();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the program repository for the full list and maps an IOException to an error emission.
     */
    private Observable<List<Program>> getProgramObservableFactory(){
        try{
            return Observable.just(programRepository.getPrograms());
        } catch (IOException e){
            return Observable.error(e);
        }
    }
}
