/*
 * Looks up the four views of an opinion gallery card in the item view and stores them in the
 * holder's public fields. unbind nulls them again, and the binding keeps the holder only between
 * those two calls.
 */
package com.tn.presentation.content.cover.viewholder.opinion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.FontTextView;
import com.tn.presentation.view.media.MediaFixImageView;

public class CoverOpinionGalleryItemViewHolder_ViewBinding implements Unbinder {
  private CoverOpinionGalleryItemViewHolder target;

  @UiThread
  public CoverOpinionGalleryItemViewHolder_ViewBinding(CoverOpinionGalleryItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the layout or the view
    // has another type. The layout and the field types must therefore stay in step.
    target.coverOpinionItemCard = Utils.findRequiredViewAsType(source, R.id.coverOpinionItemCard, "field 'coverOpinionItemCard'", CardView.class);
    target.coverOpinionItemImage = Utils.findRequiredViewAsType(source, R.id.coverOpinionItemImage, "field 'coverOpinionItemImage'", MediaFixImageView.class);
    target.coverOpinionItemAuthor = Utils.findRequiredViewAsType(source, R.id.coverOpinionItemAuthor, "field 'coverOpinionItemAuthor'", FontTextView.class);
    target.coverOpinionItemTitle = Utils.findRequiredViewAsType(source, R.id.coverOpinionItemTitle, "field 'coverOpinionItemTitle'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverOpinionGalleryItemViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverOpinionItemCard = null;
    target.coverOpinionItemImage = null;
    target.coverOpinionItemAuthor = null;
    target.coverOpinionItemTitle = null;
  }
}
