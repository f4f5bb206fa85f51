/*
 * Binds CoverMainHighImpactWide by first letting CoverMainArticleViewHolder_ViewBinding bind the
 * shared views, then binding the image, player, content layout and card. unbind reverses this
 * order and clears everything in one call, and may run only once.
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

public class CoverMainHighImpactWide_ViewBinding extends CoverMainArticleViewHolder_ViewBinding {


    /**
     * Kept separately because the superclass's target is private and typed to the base holder.
     */
    private CoverMainHighImpactWide target;

    @UiThread
    public CoverMainHighImpactWide_ViewBinding(CoverMainHighImpactWide target, View source) {
        super(target, source);

        this.target = target;

        // Construction throws if any of these four ids is missing from source or has the wrong
        // view class.
        target.mediaImageView   = Utils.findRequiredViewAsType(source, R.id.cover_brick_image, "field 'mediaImageView'", MediaFixImageView.class);
        target.mediaPlayerView  = Utils.findRequiredViewAsType(source, R.id.cover_brick_player, "field 'mediaPlayerView'", MediaPlayerView.class);
        target.contentView      = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'", LinearLayout.class);
        target.contentCardView  = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'contentCardView'", CardView.class);


    }

    @Override
    public void unbind() {
        CoverMainHighImpactWide target = this.target;
        // A repeat call throws here, before reaching the superclass's unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mediaImageView   = null;
        target.mediaPlayerView  = null;
        target.contentView      = null;
        target.contentCardView  = null;


        // Clears the shared base fields. The superclass marks unbind @CallSuper, so this call must
        // stay.
        super.unbind();
    }

}
