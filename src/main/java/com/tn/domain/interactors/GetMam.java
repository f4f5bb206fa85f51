/*
 * Interactor that loads a mam by id from MamRepository, either once through the UseCase
 * observables or repeatedly by polling. The repository is called synchronously inside the factory.
 * UseCase's deferral makes that call happen anew for each subscription, and getIntervalObservable
 * repeats it per tick.
 */
package com.tn.domain.interactors;

import android.support.annotation.NonNull;

import com.tn.repository.contract.domain.MamRepository;
import com.tn.repository.model.mam.MamWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GetMam extends UseCase<String, MamWrapper> {

    private MamRepository mamRepository;

    public GetMam(MamRepository repo) {
        this.mamRepository = repo;
    }

    @NonNull
    @Override
    protected Observable<MamWrapper> getObservableFactory(String id) {
        // Repository exceptions are turned into an error emission instead of being thrown to the
        // subscriber's caller.
        try {
            return Observable.just(mamRepository.getMam(id));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Queries the mam at once and then every intervalMillis, on the io scheduler. An error ends
     * the polling.
     */
    public Observable<MamWrapper> getIntervalObservable(final String mamId, int intervalMillis) {
        // concatMap runs one query at a time. With an interval of 5000 and a query that takes 7000
        // ms, the waiting tick starts the next query right after the first ends. Results are
        // emitted on the io scheduler, since getObservable(mamId) sets no schedulers.
        return Observable.interval(0, intervalMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                .concatMap(new Function<Long, ObservableSource<MamWrapper>>() {
                    @Override
                    public ObservableSource<MamWrapper> apply(Long tick) {
                        return getObservable(mamId);
                    }
                });
    }
}
