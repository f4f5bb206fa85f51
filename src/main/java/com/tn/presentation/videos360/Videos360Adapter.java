/*
 * Shows CoverBlockVideo360 items as video cards with a title and preview image, and passes a tap
 * to the OnVideo360ClickListener with the video URL and a stereo flag. setData replaces the whole
 * list and redraws every row.
 */
package com.tn.presentation.videos360;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tn.R;
import com.tn.presentation.content.videos.viewholder.VideoViewHolder;
import com.tn.presentation.view.media.video.MediaPlayerView;
import com.tn.repository.model.coverblock.CoverBlockVideo360;
import com.tn.repository.model.media.video360.MediaVideo360;
import com.tn.repository.model.media.video360.MediaVideo360Type;

import java.util.ArrayList;
import java.util.List;

public class Videos360Adapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list: setData copies the entries in, so later changes to the caller's list
     * do not reach it.
     */
    private final List<CoverBlockVideo360> data = new ArrayList<>();
    private OnVideo360ClickListener onVideoClickListener;
    private MenuInflater mMenuInflater;

    public Videos360Adapter(OnVideo360ClickListener onVideoClickListener, MenuInflater mMenuInflater) {
        this.onVideoClickListener = onVideoClickListener;
        this.mMenuInflater = mMenuInflater;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_video_normal, parent, false);
        VideoViewHolder viewHolder = new VideoViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CoverBlockVideo360 video = data.get(position);
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        viewHolder.title.setText(video.getTitle());
        MediaPlayerView mediaPlayerView = viewHolder.mediaPlayerView;
        // Assumes every item wraps a MediaVideo360; any other data type throws ClassCastException
        // here.
        final MediaVideo360 mediaVideo360 = (MediaVideo360) video.getMediaWrapper().getData();
        // The card shows the video's preview image in video mode, not the 360 stream itself.
        mediaPlayerView.initVideoMode(mediaVideo360.getMediaImage().getUrl(), mMenuInflater);

        // The click listener is set again on each bind, so a recycled row reports its current
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVideoClickListener.onVideo360Clicked(mediaVideo360.getUrl(), isStereo(mediaVideo360.getType()));
            }
        });
    }

    private boolean isStereo(MediaVideo360Type mediaVideo360Type) {
        // Any type other than STEREO, including null, counts as mono.
        return mediaVideo360Type == MediaVideo360Type.STEREO;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CoverBlockVideo360> coverBlock360VideoList) {
        data.clear();
        data.addAll(coverBlock360VideoList);
        // Every row is redrawn, since the whole list may have changed.
        notifyDataSetChanged();
    }
}
