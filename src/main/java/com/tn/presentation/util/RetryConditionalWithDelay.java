/*
 * Retry handler in the form RxJava's retryWhen takes: each upstream error maps either to a timer
 * firing after retryDelayMillis, which triggers a resubscription, or to the same error, which ends
 * the sequence. The condition is asked afresh on every error, so retries have no count limit while
 * it returns true.
 */
package com.tn.presentation.util;

import io.reactivex.Observable;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class RetryConditionalWithDelay implements io.reactivex.functions.Function<Observable<? extends Throwable>, Observable<?>> {
    private final Callable<Boolean> condition;
    private final int retryDelayMillis;

    public RetryConditionalWithDelay(int retryDelayMillis, Callable<Boolean> condition) {
        this.retryDelayMillis = retryDelayMillis;
        this.condition = condition;
    }

    @Override
    public io.reactivex.Observable<?> apply(Observable<? extends Throwable> inputObservable) throws Exception {
        return inputObservable.flatMap(new io.reactivex.functions.Function<Throwable, Observable<?>>() {
            @Override
            public io.reactivex.Observable<?> apply(Throwable throwable) throws Exception {
                // An exception thrown by condition.call propagates as an error and stops the
                // retries. With a delay of 2000, each retry waits two seconds.
                if (condition.call()) return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                return Observable.error(throwable);
            }
        });
    }
}
