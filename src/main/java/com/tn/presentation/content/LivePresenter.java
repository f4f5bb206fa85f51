/*
 * Loads live media for a section through GetLive and reports the loading, data and error events to
 * the view through a SimpleDisposable subscriber. The base class tracks that subscriber and
 * disposes it on destroy.
 */
package com.tn.presentation.content;

import com.tn.domain.interactors.GetLive;
import com.tn.presentation.content.subscriber.SimpleDisposable;
import com.tn.repository.model.media.MediaLive;

import io.reactivex.disposables.Disposable;

public class LivePresenter extends ContentPresenter {

    private PresenterView<MediaLive> view;
    private GetLive getLive;

    @SuppressWarnings("unused")
    public LivePresenter(ContentPresenter.PresenterView<MediaLive> view, GetLive getLive) {
        this.view = view;
        this.getLive = getLive;
    }

    @Override
    protected Disposable onRequestData(Object... args) {
        // The first argument must be the section id as a String.
        String sectionId = (String) args[0];
        return getLive.getObservable(sectionId, true)
                .subscribeWith(new SimpleDisposable<>(view));
    }

    @Override
    protected void onClearData() {
        view = null;
        getLive = null;
    }

}
