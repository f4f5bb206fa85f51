/*
 * Presenter for the 360 video list. onRequestData tells the view a load has started, then
 * subscribes a ListDisposable wrapping the view to the use case's observable, and returns that
 * subscription to ContentPresenter. onClearData drops both references.
 */
package com.tn.presentation.videos360;

import com.tn.domain.interactors.Get360Videos;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.subscriber.ListDisposable;
import com.tn.repository.model.coverblock.CoverBlockVideo360;

import io.reactivex.disposables.Disposable;

/**
 * Loads the 360 videos and passes them to the view through ListDisposable.
 */
public class Videos360Presenter extends ContentPresenter {

    private ContentPresenter.ContentView<CoverBlockVideo360> view;
    private Get360Videos useCase;

    public Videos360Presenter(ContentView<CoverBlockVideo360> view, Get360Videos useCase) {
        this.view = view;
        this.useCase = useCase;
    }

    @Override
    protected Disposable onRequestData(Object... param) {
        view.onRequestData();

        // The null and true arguments go unchanged to Get360Videos, which defines their meaning.
        return useCase.getObservable(null, true)
                .subscribeWith(new ListDisposable<>(view));
    }

    @Override
    protected void onClearData() {
        // onRequestData must not run after this, since view and useCase are now null.
        view = null;
        useCase = null;
    }
}
