package com.tn.presentation.content.subscriber;

import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.util.error.ErrorFactory;

import io.reactivex.observers.DisposableObserver;

/**
 * Generic DisposableObserver.
 * This class will delegate error and next items to a view.
 * It should be used as the end of the chain from a Rx use case.
 *
 * @param <T> the type of data handled by the view.
 */
public class SimpleDisposable<T> extends DisposableObserver<T> {

    /**
     * May be null; both callbacks check it, so results after detaching are dropped without error.
     */
    private ContentPresenter.PresenterView<T> view;

    public SimpleDisposable(ContentPresenter.PresenterView<T> view) {
        this.view = view;
    }

    /**
     * Completion does not reach the view; only items and errors are forwarded.
     */
    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {
        // The error is built before the null check, so ErrorFactory runs even with no view.
        com.tn.presentation.util.error.Error error = ErrorFactory.newError(e);
        if (view != null) {
            view.onDataError(error);
        }
    }

    @Override
    public void onNext(T data) {
        if (view != null) {
            view.onNewData(data);
        }
    }
}
