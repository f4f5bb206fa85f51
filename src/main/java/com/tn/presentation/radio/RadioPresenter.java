/*
 * Requests Radio data through the GetRadio use case and passes results to the view through
 * SimpleDisposable. onClearData drops both references, so onRequestData must not run after
 * clearing.
 */
package com.tn.presentation.radio;

import com.tn.domain.interactors.GetRadio;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.subscriber.SimpleDisposable;
import com.tn.repository.model.radio.Radio;

import io.reactivex.disposables.Disposable;

public class RadioPresenter extends ContentPresenter {

    private PresenterView<Radio> view;
    private GetRadio useCase;

    public RadioPresenter(PresenterView<Radio> view, GetRadio useCase) {
        this.view = view;
        this.useCase = useCase;
    }

    @Override
    protected Disposable onRequestData(Object... options) {
        // The request options are passed through unchanged, with true as the second argument.
        return useCase.getObservable(options, true)
                .subscribeWith(new SimpleDisposable<Radio>(view));
    }

    @Override
    protected void onClearData() {
        view = null;
        useCase = null;
    }
}
