/*
 * Holds one EventBus for RecyclerView view holders being attached and one for those being
 * detached, shared through the getters. clear cleans both and sets them to null, so the getters
 * then return null.
 */
package com.tn.presentation.content.cover.adapter;

import android.support.v7.widget.RecyclerView;

import com.tn.presentation.util.EventBus;

public class AdapterBusProvider {

    private EventBus<RecyclerView.ViewHolder> attachBus = new EventBus<>();
    private EventBus<RecyclerView.ViewHolder> detachBus = new EventBus<>();

    public EventBus<RecyclerView.ViewHolder> getAttachBus() {
        return attachBus;
    }

    public EventBus<RecyclerView.ViewHolder> getDetachBus() {
        return detachBus;
    }

    public void clear() {
        attachBus.clean();
        attachBus = null;

        detachBus.clean();
        detachBus = null;
    }
}
