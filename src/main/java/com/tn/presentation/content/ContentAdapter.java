/*
 * Base type for the RecyclerView adapters ContentFragment shows, adding pause, clear, event-bus
 * and media-player hooks.
 */
package com.tn.presentation.content;

import android.support.v7.widget.RecyclerView;

import com.tn.presentation.content.cover.adapter.AdapterBusProvider;
import com.tn.presentation.util.videocontroller.MediaControllerCapsule;

public abstract class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract void onPause();

    public abstract void clear();

    public abstract AdapterBusProvider getBusProvider();

    public abstract void setMediaPlayer(MediaControllerCapsule mediaPlayer);

    /**
     * An adapter with a header row returns true, so ContentFragment treats an item count of 1 as
     * having no real content.
     */
    public boolean hasHeader(){
        return false;
    }

}
