/*
 * Loads the cover blocks of one tag through GetTagBlocks and passes each emitted list to the
 * ContentView through a ListDisposable. onRequestData tells the view that loading has begun, then
 * subscribes and returns the subscription. onClearData drops the view, the use case and the tag
 * id.
 */
package com.tn.presentation.content.tags;

import com.tn.domain.interactors.GetTagBlocks;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.subscriber.ListDisposable;
import com.tn.repository.model.coverblock.CoverBlockWrapper;

import io.reactivex.disposables.Disposable;

public class TagPresenter extends ContentPresenter {

    private ContentPresenter.ContentView<CoverBlockWrapper> view;

    private String tagID;

    private GetTagBlocks useCase;

    public TagPresenter(ContentView<CoverBlockWrapper> view, String tagID, GetTagBlocks useCase) {
        this.view = view;
        this.tagID = tagID;
        this.useCase = useCase;
    }

    @Override
    protected void onClearData() {
        view = null;
        useCase = null;
        tagID = "";
    }

    @Override
    protected Disposable onRequestData(Object... params) {
        // No schedulers are applied here, so the view receives results on whatever thread the
        // GetTagBlocks observable emits on; any params passed in are ignored.
        view.onRequestData();
        return useCase.getObservable(tagID, true)
                .subscribeWith(new ListDisposable<>(view));
    }
}
