/*
 * Binds CoverMainArticleHIViewHolder in two layers. The superclass constructor binds the shared
 * title, drop line and author views, then this class binds the image, player, content layout and
 * card. unbind runs in reverse: it clears this class's four fields first, then hands off to the
 * superclass.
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

public class CoverMainArticleHIViewHolder_ViewBinding extends CoverMainArticleViewHolder_ViewBinding {


    /**
     * This class keeps its own target because the superclass's target field is private and typed
     * to the base holder.
     */
    private CoverMainArticleHIViewHolder target;

    @UiThread
    public CoverMainArticleHIViewHolder_ViewBinding(CoverMainArticleHIViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.mediaImageView   = Utils.findRequiredViewAsType(source, R.id.cover_brick_image, "field 'mediaImageView'", MediaFixImageView.class);
        target.mediaPlayerView  = Utils.findRequiredViewAsType(source, R.id.cover_brick_player, "field 'mediaPlayerView'", MediaPlayerView.class);
        target.contentView      = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'", LinearLayout.class);
        target.contentCardView  = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'contentCardView'", CardView.class);


    }

    @Override
    public void unbind() {
        CoverMainArticleHIViewHolder target = this.target;
        // A second call throws here, before super.unbind is reached, so the base fields are not
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mediaImageView   = null;
        target.mediaPlayerView  = null;
        target.contentView      = null;
        target.contentCardView  = null;


        // Needed by the superclass's @CallSuper contract. Skipping it would leave the five base
        // view fields bound and the base target set.
        super.unbind();
    }

}
