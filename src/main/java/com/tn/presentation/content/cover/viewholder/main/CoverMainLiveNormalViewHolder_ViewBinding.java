/*
 * Binds the live-normal cover holder's media image, player, content layout and content card from
 * the item view, after the parent binding has bound the inherited article fields. unbind clears
 * these four fields first and then hands over to the parent unbind. A second unbind call throws,
 * because the stored target is already null.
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

public class CoverMainLiveNormalViewHolder_ViewBinding extends CoverMainArticleViewHolder_ViewBinding {
  private CoverMainLiveNormalViewHolder target;

  @UiThread
  public CoverMainLiveNormalViewHolder_ViewBinding(CoverMainLiveNormalViewHolder target,
      View source) {
    // The parent constructor runs first, so the inherited article fields are bound before the ones
    // added here.
    super(target, source);

    this.target = target;

    target.mediaImageView = Utils.findRequiredViewAsType(source, R.id.cover_brick_image, "field 'mediaImageView'", MediaFixImageView.class);
    target.mediaPlayerView = Utils.findRequiredViewAsType(source, R.id.cover_brick_player, "field 'mediaPlayerView'", MediaPlayerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'", LinearLayout.class);
    target.contentCardView = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'contentCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    CoverMainLiveNormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaImageView = null;
    target.mediaPlayerView = null;
    target.contentView = null;
    target.contentCardView = null;

    super.unbind();
  }
}
