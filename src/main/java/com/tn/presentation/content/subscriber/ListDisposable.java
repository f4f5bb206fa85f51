/*
 * Subscriber that passes each list of T from an Rx use case to a ContentView, which takes whole
 * lists.
 */
package com.tn.presentation.content.subscriber;

import com.tn.presentation.content.ContentPresenter;

import java.util.List;

public class ListDisposable<T> extends SimpleDisposable<List<T>> {
    public ListDisposable(ContentPresenter.ContentView<T> view) {
        super(view);
    }
}
