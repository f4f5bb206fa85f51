/*
 * Typed wrapper over an RxJava PublishSubject. publish pushes a value only to the subscribers
 * present at that moment, and subscribe returns a Disposable the caller disposes to stop
 * receiving.
 */
package com.tn.presentation.util;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class EventBus<T> {
    private PublishSubject<T> publishSubject;

    public EventBus () {
        this.publishSubject = PublishSubject.create();
    }

    public void publish (T data) {
        publishSubject.onNext(data);
    }

    public Disposable subscribe (Consumer<T> subscriber) {
        return publishSubject.subscribe(subscriber);
    }

    /**
     * Drops the subject without completing it. After this, publish and subscribe would dereference
     * a null field, so neither may be called.
     */
    public void clean() {
        this.publishSubject = null;
    }
}
