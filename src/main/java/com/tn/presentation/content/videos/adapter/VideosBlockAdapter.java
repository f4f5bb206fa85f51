/*
 * RecyclerView adapter that shows a list of VideoBlockWrapper items as video cards.
 * getItemViewType turns each item's VideoBlockType into its ordinal. onCreateViewHolder converts
 * that int back into a type to choose a layout. onBindViewHolder fills the card's title and media
 * player and sends taps to the click listener. The adapter owns its list, and setData and
 * cleanData both refresh the whole view afterwards.
 */
package com.tn.presentation.content.videos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tn.R;
import com.tn.presentation.content.ContentAdapter;
import com.tn.presentation.content.cover.adapter.AdapterBusProvider;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.content.videos.OnVideoClickListener;
import com.tn.presentation.content.videos.viewholder.VideoViewHolder;
import com.tn.presentation.util.videocontroller.MediaControllerCapsule;
import com.tn.presentation.view.media.video.MediaPlayerView;
import com.tn.repository.model.media.MediaVideo;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.video.CoverVideoNormal;
import com.tn.repository.model.video.VideoBlock;
import com.tn.repository.model.video.VideoBlockType;
import com.tn.repository.model.video.VideoBlockWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Video adapter.
 */
public class VideosBlockAdapter extends ContentAdapter {

    /**
     * Backs every adapter position. Changes made through setData and cleanData are followed by
     * notifyDataSetChanged.
     */
    protected final List<VideoBlockWrapper> data = new ArrayList<>();
    /**
     * Receives the MediaWrapper of the card that was tapped.
     */
    private final OnVideoClickListener onVideoClickListener;
    private AdapterBusProvider adapterBusProvider;
    /**
     * Passed to each bound player's initVideoMode.
     */
    private MenuInflater mMenuInflater;

    public VideosBlockAdapter(AdapterBusProvider adapterBusProvider, OnVideoClickListener onVideoClickListener, MenuInflater menuInflater) {
        this.onVideoClickListener = onVideoClickListener;
        this.adapterBusProvider = adapterBusProvider;
        this.mMenuInflater = menuInflater;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal returned by getItemViewType, and it is turned back into a
        // VideoBlockType here.
        VideoBlockType blockType = VideoBlockType.valueOf(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (blockType) {
            case COVER_VIDEO_NORMAL:
                View coverNormalView = inflater.inflate(R.layout.card_video_normal, parent, false);
                return new VideoViewHolder(coverNormalView);
            // Only COVER_VIDEO_NORMAL has a layout, and any other type fails at once. A new block
            // type therefore needs a case here and in onBindViewHolder.
            default:
                throw new AssertionError("Unknown VideoBlockType on VideosBlockAdapter!");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below assume a COVER_VIDEO_NORMAL wrapper holds a CoverVideoNormal whose media
        // wrapper holds a MediaVideo. Anything else throws ClassCastException.
        VideoBlockWrapper wrapper = data.get(position);
        VideoBlockType blockType = wrapper.getType();
        VideoBlock videoBlock = wrapper.getData();
        BlockViewHolder blockHolder = (BlockViewHolder) holder;
        switch (blockType) {
            case COVER_VIDEO_NORMAL:
                CoverVideoNormal coverNormal = (CoverVideoNormal) videoBlock;
                // Declared final so the click listener below can capture it.
                final MediaWrapper mediaWrapper = coverNormal.getMediaWrapper();
                MediaVideo mediaVideo = (MediaVideo) mediaWrapper.getData();
                final VideoViewHolder viewHolder = ((VideoViewHolder) blockHolder);
                viewHolder.title.setText(coverNormal.getTitle());
                MediaPlayerView mdplayer = viewHolder.mediaPlayerView;
                mdplayer.setMediaWrapper(mediaWrapper);
                mdplayer.initVideoMode(mediaVideo.getImagePlaceholder(), mMenuInflater);
                // Each bind installs a new listener, which replaces the one left from the recycled
                // view's previous item. A tap therefore reports the media that is bound now.
                blockHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onVideoClickListener.onVideoClicked(mediaWrapper);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public AdapterBusProvider getBusProvider() {
        return adapterBusProvider;
    }

    @Override
    public void clear() {

    }

    /**
     * Returns the live list, not a copy, and changes made through it are not reported to the
     * RecyclerView.
     */
    public List<VideoBlockWrapper> getData() {
        return data;
    }

    /**
     * Clearing first makes the new list replace the old one rather than append to it. An empty
     * list leaves the adapter with no items.
     */
    public void setData(List<VideoBlockWrapper> videoWrapper) {
        data.clear();
        data.addAll(videoWrapper);
        notifyDataSetChanged();
    }

    /**
     * clear() does nothing here, so this is the method that actually empties the list and
     * refreshes the view.
     */
    public void cleanData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setMediaPlayer(MediaControllerCapsule mediaControllerCapsule) {
        // this adapter requires no mediaPlayerCapsule for the moment
    }

    @Override
    public void onPause() {
    }

}
