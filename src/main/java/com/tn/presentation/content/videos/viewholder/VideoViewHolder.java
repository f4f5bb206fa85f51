/*
 * Holds the two views of a video card, a title text and a media player.
 * VideoViewHolder_ViewBinding fills them from the title_text_view and article_media ids.
 */
package com.tn.presentation.content.videos.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.BlockViewHolder;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class VideoViewHolder extends BlockViewHolder {

    @BindView(R.id.title_text_view) public AppCompatTextView title;
    @BindView(R.id.article_media) public MediaPlayerView mediaPlayerView;

    public VideoViewHolder(View view) {
        super(view);
    }
}
