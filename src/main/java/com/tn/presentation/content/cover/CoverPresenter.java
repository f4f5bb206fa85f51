/*
 * Loads the blocks of one cover section for the view. onRequestData first tells the view a request
 * has started, then subscribes to GetCover for the section and lets ListDisposable deliver the
 * results to the view. The returned Disposable lets the caller cancel the load. onClearData drops
 * all references, so no request may follow it.
 */
package com.tn.presentation.content.cover;

import com.tn.domain.interactors.GetCover;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.subscriber.ListDisposable;
import com.tn.repository.model.coverblock.CoverBlockWrapper;
import com.tn.repository.model.section.CoverSection;

import io.reactivex.disposables.Disposable;

public class CoverPresenter extends ContentPresenter {

    private ContentPresenter.ContentView<CoverBlockWrapper> view;
    private CoverSection coverSection;
    private GetCover useCase;

    public CoverPresenter(
            ContentView<CoverBlockWrapper> view,
            CoverSection coverSection,
            GetCover useCase) {
        this.view = view;
        this.coverSection = coverSection;
        this.useCase = useCase;
    }

    @Override
    protected Disposable onRequestData(Object... param) {
        view.onRequestData();

        // The second argument is always true here.
        return useCase.getObservable(coverSection, true)
                .subscribeWith(new ListDisposable<>(view));
    }

    @Override
    protected void onClearData() {
        view = null;
        coverSection = null;
        useCase = null;
    }
}
