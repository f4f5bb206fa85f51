/*
 * Holds the views of a main cover article in its wide high-impact form. Besides the shared text
 * and author views from CoverMainArticleViewHolder, it adds an image view, a media player, a
 * content layout and a card, which it exposes through the media, background and player interfaces
 * it implements.
 */
package com.tn.presentation.content.cover.viewholder.main;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.content.cover.viewholder.CoverMainBackgroundInterface;
import com.tn.presentation.content.cover.viewholder.MediaFixViewHolderInterface;
import com.tn.presentation.content.cover.viewholder.MediaPlayerViewHolder;
import com.tn.presentation.view.media.MediaFixImageView;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class CoverMainHighImpactWide extends CoverMainArticleViewHolder
        implements MediaFixViewHolderInterface, CoverMainBackgroundInterface, MediaPlayerViewHolder {

    @BindView(R.id.view_content)
    LinearLayout contentView;

    @BindView(R.id.card_content)
    CardView contentCardView;

    /**
     * The public fields, like the package-access ones above, are null until
     * CoverMainHighImpactWide_ViewBinding runs, and null again after unbind.
     */
    @BindView(R.id.cover_brick_image)
    public MediaFixImageView mediaImageView;

    @BindView(R.id.cover_brick_player)
    public MediaPlayerView mediaPlayerView;

    public CoverMainHighImpactWide(View itemView) {
        super(itemView);
    }


    @Override
    public MediaFixImageView getMediaFixImageView() {
        return mediaImageView;
    }

    @Override
    public LinearLayout getContentView() {
        return contentView;
    }

    @Override
    public CardView getContentCardView() {
        return contentCardView;
    }

    @Override
    public MediaPlayerView getMediaPlayerView() {
        return mediaPlayerView;
    }
}
