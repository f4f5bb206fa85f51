/*
 * Presenter for the video blocks of one VideoSection. For PROGRAMAS it also loads the list of
 * programs used as a filter. Programs go to contentView and blocks go to view, each through a
 * ListDisposable. programId tracks the active filter: onRequestData sets it from a single string
 * param and clears it for ALL_PROGRAMS, and onStart and onPullToRefresh check it to choose between
 * filtered blocks and the whole section.
 */
package com.tn.presentation.content.videos;

import com.tn.domain.interactors.GetVideos;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.subscriber.ListDisposable;
import com.tn.repository.model.Program;
import com.tn.repository.model.section.VideoSection;
import com.tn.repository.model.video.VideoBlockWrapper;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideosPresenter extends ContentPresenter {

    /**
     * Marks "no program filter"; requesting it loads the whole section and clears programId.
     */
    public static final String ALL_PROGRAMS = "-1";

    private final VideoSection videoSection;

    private GetVideos useCase;

    /**
     * Receives the video block lists.
     */
    private ContentView<VideoBlockWrapper> view;

    /**
     * Receives the program list, which is requested only in the PROGRAMAS section.
     */
    private ContentView<Program> contentView;

    /**
     * Null means no filter. Set from the constructor and updated on each single-param request.
     */
    private String programId;

    public VideosPresenter(final VideoSection videoSection, final GetVideos useCase, final ContentView<VideoBlockWrapper> view, final ContentView<Program> contentView, final String programId) {
        this.videoSection = videoSection;
        this.useCase = useCase;
        this.view = view;
        this.contentView = contentView;
        this.programId = programId;
    }

    /**
     * Nothing is released, so both views stay referenced.
     */
    @Override
    protected void onClearData() {
    }

    @Override
    public void onStart() {
        // In PROGRAMAS the program list always loads first, then either the filtered blocks or the
        // base start. For example, programId "42" leads to requestPrograms and then
        // requestData("42"), which uses getVideosFilterObservable.
        if (videoSection == VideoSection.PROGRAMAS) {
            requestPrograms();
            if (programId != null) {
                requestData(programId);
            } else {
                super.onStart();
            }
        } else {
            super.onStart();
        }
    }

    @Override
    public void onPullToRefresh() {
        if (videoSection == VideoSection.PROGRAMAS) {
            // With a filter active, a refresh reloads only the filtered blocks and not the program
            // list. Without a filter, both are reloaded.
            if (programId != null) {
                requestData(programId);
            } else {
                requestPrograms();
                super.onPullToRefresh();
            }
        } else {
            super.onPullToRefresh();
        }
    }

    private void requestPrograms() {
        contentView.onRequestData();
        // The subscription is handed to addDisposable, and no schedulers are applied on this path.
        addDisposable(
                useCase.getProgramsObservable()
                        .subscribeWith(new ListDisposable<>(contentView))
        );
    }

    @Override
    protected Disposable onRequestData(final Object... params) {

        view.onRequestData();
        Observable<List<VideoBlockWrapper>> observable = null;

        // Exactly one param is read as a program id, while zero or several params load the whole
        // section. For example, "-1" clears programId and loads the full section, and "7" stores 7
        // and loads the filtered blocks.
        if (params != null && params.length == 1) {
            final String id = (String) params[0];
            if (!id.equals(ALL_PROGRAMS)) {
                programId = id;
                observable = useCase.getVideosFilterObservable(videoSection, id);
            } else {
                programId = null;
                observable = useCase.getObservable(videoSection);
            }
        } else {
            observable = useCase.getObservable(videoSection);
        }

        // Work is subscribed on the io scheduler and results are delivered on the Android main
        // thread, so the view callbacks run on the UI thread.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListDisposable<>(view));
    }
}
