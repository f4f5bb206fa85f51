/*
 * Holds the views of a main cover item with the same image, player, content layout and card fields
 * as the other main holders. It differs in reporting no pre-author name: getPreAuthorName returns
 * null even though the base class binds authorPreName.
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
import com.tn.presentation.view.FontTextView;
import com.tn.presentation.view.media.MediaFixImageView;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class CoverMainLiveNormalViewHolder extends CoverMainArticleViewHolder
        implements MediaPlayerViewHolder, CoverMainBackgroundInterface, MediaFixViewHolderInterface {

    @BindView(R.id.view_content)
    LinearLayout contentView;

    @BindView(R.id.card_content)
    CardView contentCardView;

    @BindView(R.id.cover_brick_image)
    public MediaFixImageView mediaImageView;

    /**
     * Like the fields above, this stays null until a binding fills it, and the getters return it
     * as is.
     */
    @BindView(R.id.cover_brick_player)
    public MediaPlayerView mediaPlayerView;

    public CoverMainLiveNormalViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public MediaPlayerView getMediaPlayerView() {
        return mediaPlayerView;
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

    /**
     * Code that calls getPreAuthorName through MainArticleViewHolderInterface must handle null for
     * this holder. The authorPreName view itself is still bound in the base class but can no
     * longer be reached through this getter.
     */
    @Override
    public FontTextView getPreAuthorName() {
        return null;
    }
}
