package com.tn.domain.interactors;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Base of the interactors: P is the request parameter, R the emitted result.
 */
public abstract class UseCase<P, R> {

    /**
     * Builds the observable that queries the repository for one subscription.
     */
    @NonNull
    protected abstract Observable<R> getObservableFactory(P param);

    /**
     * Deferred, so the repository is queried on subscription and anything it throws reaches
     * onError. No schedulers are set.
     */
    public Observable<R> getObservable(final P param) {
        return Observable.defer(new Callable<ObservableSource<? extends R>>() {
            @Override
            public ObservableSource<? extends R> call() {
                return getObservableFactory(param);
            }
        });
    }

    /**
     * With async, the query runs on the io scheduler and results arrive on the main thread.
     */
    public Observable<R> getObservable(P param, boolean async) {
        Observable<R> observable = getObservable(param);
        if (async) {
            observable = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return observable;
    }
}
