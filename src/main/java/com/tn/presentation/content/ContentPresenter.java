package com.tn.presentation.content;

import android.support.annotation.CallSuper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Base presenter that ties every request to one CompositeDisposable, so onDestroy cancels all
 * pending work at once.
 */
public abstract class ContentPresenter {

    private CompositeDisposable disposables = new CompositeDisposable();

    private void clear() {
        // Work is cancelled before onClearData, so no pending callback reaches a subclass whose
        // fields are already cleared.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        onClearData();
    }

    /**
     * Clear the fields of the class that inherits from this one.
     *
     */
    protected abstract void onClearData();

    /**
     * Request the data
     *
     * @param args - to the data request
     * @return Disposable object
     */
    protected abstract Disposable onRequestData(Object... args);

    /**
     * Request the data, should be call when need the information.
     *
     * @param args - to the data request
     * @return Disposable object
     */
    public final Disposable requestData(Object... args) {
        Disposable disposable = onRequestData(args);
        // Once onDestroy has disposed the composite, RxJava disposes anything added later at once,
        // so a late request does not keep running.
        disposables.add(disposable);
        return disposable;
    }

    /**
     * With this method you can managment the disposables,
     * you only need to add to one {@link io.reactivex.disposables.CompositeDisposable} and the
     * {@link ContentPresenter} will dispose all when this is removed.
     *
     * @param disposable would be add to list of {@link Disposable}.
     */
    @SuppressWarnings("unused")
    protected final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @CallSuper
    public void onStart() {
        // Called with no arguments, here and in onPullToRefresh.
        requestData();
    }

    @CallSuper
    public void onDestroy() {
        clear();
    }

    /**
     * This method will be call when the UX make the pull to refresh.
     */
    public void onPullToRefresh() {
        requestData();
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public void onChangeVisibility(boolean isVisible) {
        //nothing
    }

    /**
     * Basic View Content for the command and controller.
     */
    public interface PresenterView<T> {

        /**
         * The request already have called and this is to put the IU in loading state.
         */
        void onRequestData();

        /**
         * Load the data to show to the user, the {@code T} can be any list or object.
         * This method should be called when response sucessfull in the
         * {@link ContentPresenter#requestData} call.
         *
         * @param data Object to show in the IU.
         */
        void onNewData(T data);

        /**
         * Load the error state to show to the user, the {@link com.tn.presentation.util.error.Error} can be any of this sending got the Rx
         * This method should be called when response failure in the
         * {@link ContentPresenter#requestData} call.
         *
         * @param error Object to show in the IU.
         */
        void onDataError(com.tn.presentation.util.error.Error error);
    }

    /**
     * A view whose data is a list of T.
     */
    public interface ContentView<T> extends PresenterView<List<T>> {
    }

}
