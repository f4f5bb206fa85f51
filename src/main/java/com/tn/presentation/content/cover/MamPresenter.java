/*
 * Polls a GetMam use case on a fixed interval for each requested id and sends each result to the
 * registered listeners whose getMamId matches that id. It also keeps the latest result per id, so
 * a listener added later gets it at once. onRequestData builds the stream, which works on the io
 * scheduler and delivers on the main thread, and hands items to a MamSubscriber bound to that id.
 * addNewMam replays the cache, and onClearData empties listeners and cache and drops the use case.
 * A null cache entry marks an id whose stream errored before any value arrived.
 */
package com.tn.presentation.content.cover;

import com.tn.domain.interactors.GetMam;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.util.RetryConditionalWithDelay;
import com.tn.repository.model.mam.MamWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import timber.log.Timber;

public class MamPresenter extends ContentPresenter {

    /**
     * Used both as the polling interval passed to the use case and as the delay given to the retry
     * condition.
     */
    private static final int MAM_INTERVAL = 60000;

    private GetMam useCase;

    private List<MamListener> mamListeners;
    /**
     * Latest value per id, where a null value means the id errored before any value. It is
     * synchronized because the retry condition reads it as well as the subscriber.
     */
    private Map<String, MamWrapper> mamWrapperMap;

    public MamPresenter(GetMam useCase) {
        this.useCase = useCase;
        this.mamListeners = new ArrayList<>();
        this.mamWrapperMap = Collections.synchronizedMap(new HashMap<String, MamWrapper>());
    }

    @Override
    protected Disposable onRequestData(Object... data) {
        // The first argument must be the id String; an empty array or another type throws here.
        final String mamId = (String) data[0];

        return useCase.getIntervalObservable(mamId, MAM_INTERVAL)
                .retryWhen(new RetryConditionalWithDelay(MAM_INTERVAL, new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        Timber.d("Mam error -> RetryWhen? execute = %s",
                                mamWrapperMap.containsKey(mamId) && mamWrapperMap.get(mamId) != null);
                        // True only once the id has a non-null cached value, so an id that never
                        // succeeded gets false here.
                        return mamWrapperMap.containsKey(mamId) && mamWrapperMap.get(mamId) != null;
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MamSubscriber(mamId));
    }

    @Override
    protected void onClearData() {
        Timber.d("MamPresenter - clearData");
        mamListeners.clear();
        mamWrapperMap.clear();

        // After this, onRequestData cannot run again on this instance, because it calls useCase.
        useCase = null;
    }

    public void addNewMam(MamListener mamListener) {
        Timber.d("addNewMam :P");

        mamListeners.add(mamListener);

        // Cached value goes to onNewMamData and a null entry goes to onMamError. An id not yet in
        // the map gives nothing until its next emission.
        if (mamWrapperMap.containsKey(mamListener.getMamId())) {
            MamWrapper mamWrapper = mamWrapperMap.get(mamListener.getMamId());
            if (mamWrapper != null)
                mamListener.onNewMamData(mamWrapper);
            else
                mamListener.onMamError("Error to get mam");
        }
    }

    public void removeMam(MamListener mamListener) {
        Timber.d("removeMam xD");

        mamListeners.remove(mamListener);
    }

    private class MamSubscriber extends DisposableObserver<MamWrapper> {

        private String mamId;

        MamSubscriber(String mamId) {
            this.mamId = mamId;
        }

        @Override
        public void onError(Throwable e) {
            Timber.d("onError mam");

            for (MamListener mamListener : mamListeners) {
                if (mamListener.getMamId().equals(mamId)) {
                    mamListener.onMamError(e.getMessage());
                }
            }

            // Only adds the null marker when absent, so an earlier good value stays cached and the
            // retry condition stays true.
            if (!mamWrapperMap.containsKey(mamId)) {
                mamWrapperMap.put(mamId, null);
            }
        }

        @Override
        public void onNext(MamWrapper mamWrapper) {
            Timber.d("onNext Mam :)");

            for (MamListener mamListener : mamListeners) {
                if (mamListener.getMamId().equals(mamId)) {
                    mamListener.onNewMamData(mamWrapper);
                }
            }

            // The cache is updated after the listeners run, and each value replaces the previous
            // one for this id.
            mamWrapperMap.put(mamId, mamWrapper);

            // A finished item stops polling for this id, but its value stays cached for listeners
            // added later.
            if (mamWrapper.isFinish()) {
                dispose();
            }
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * getMamId is compared with equals against each subscriber's id to decide which results and
     * errors a listener receives.
     */
    public interface MamListener {
        String getMamId();

        void onNewMamData(MamWrapper data);

        void onMamError(String message);
    }
}
