/*
 * Connects the stories screen to the GetStories use case: each request subscribes to the use
 * case's observable for one ID with a SimpleDisposable that reports to the view, and onClearData
 * drops both references.
 */
package com.tn.presentation.content.stories;

import com.tn.domain.interactors.GetStories;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.subscriber.SimpleDisposable;
import com.tn.repository.model.stories.Stories;

import io.reactivex.disposables.Disposable;

public class StoriesPresenter extends ContentPresenter {

    private ContentPresenter.PresenterView<Stories> view;

    private GetStories useCase;

    public StoriesPresenter(ContentPresenter.PresenterView<Stories> view, GetStories useCase) {
        this.view = view;
        this.useCase = useCase;
    }

    @Override
    protected Disposable onRequestData(Object... queries) {
        String ID = (String)queries[0];
        return useCase.getObservable(ID, true).subscribeWith(new SimpleDisposable<>(this.view));
    }

    @Override
    protected void onClearData() {
        this.view = null;
        this.useCase = null;
    }

}
