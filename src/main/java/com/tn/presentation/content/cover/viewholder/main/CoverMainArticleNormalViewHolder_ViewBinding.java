/*
 * Binds CoverMainArticleNormalViewHolder in two layers: the superclass binds the shared text and
 * author views first, then this class binds the four media and container views. unbind clears this
 * class's fields and then calls the superclass, so the whole binding is torn down in one call.
 */
package com.tn.presentation.content.cover.viewholder.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.media.MediaFixImageView;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class CoverMainArticleNormalViewHolder_ViewBinding extends CoverMainArticleViewHolder_ViewBinding {


    /**
     * This is a separate, narrower copy of the target, since the superclass keeps its own target
     * private.
     */
    private CoverMainArticleNormalViewHolder target;

    @UiThread
    public CoverMainArticleNormalViewHolder_ViewBinding(CoverMainArticleNormalViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // These lookups use the same ids as the high-impact binding. Any layout used with this
        // holder must therefore carry cover_brick_image, cover_brick_player, view_content and
        // card_content, or construction throws.
        target.mediaImageView   = Utils.findRequiredViewAsType(source, R.id.cover_brick_image, "field 'mediaImageView'", MediaFixImageView.class);
        target.mediaPlayerView  = Utils.findRequiredViewAsType(source, R.id.cover_brick_player, "field 'mediaPlayerView'", MediaPlayerView.class);
        target.contentView      = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'", LinearLayout.class);
        target.contentCardView  = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'contentCardView'", CardView.class);


    }

    @Override
    public void unbind() {
        CoverMainArticleNormalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mediaImageView   = null;
        target.mediaPlayerView  = null;
        target.contentView      = null;
        target.contentCardView  = null;


        // Clears the base holder's title, drop line and author fields. Without it those views
        // would stay referenced after unbind.
        super.unbind();
    }

}
