/*
 * Fills the opinion gallery holder's layout, arrow, title and RecyclerView fields from the block
 * view. unbind clears them, so the holder no longer references those views. Construction and
 * unbind pair up once, and the stored target marks whether the bindings are live.
 */
package com.tn.presentation.content.cover.viewholder.opinion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.FontTextView;

public class CoverOpinionGalleryViewHolder_ViewBinding implements Unbinder {
  private CoverOpinionGalleryViewHolder target;

  @UiThread
  public CoverOpinionGalleryViewHolder_ViewBinding(CoverOpinionGalleryViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.linearCoverGallery = Utils.findRequiredViewAsType(source, R.id.cover_gallery_linearlayout, "field 'linearCoverGallery'", LinearLayout.class);
    target.opinionArrow = Utils.findRequiredViewAsType(source, R.id.opinion_arrow, "field 'opinionArrow'", ImageView.class);
    target.galleryTitle = Utils.findRequiredViewAsType(source, R.id.cover_gallery_title, "field 'galleryTitle'", FontTextView.class);
    target.cover_gallery_recyclerview = Utils.findRequiredViewAsType(source, R.id.cover_gallery_recyclerview, "field 'cover_gallery_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverOpinionGalleryViewHolder target = this.target;
    // Unbinding twice throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCoverGallery = null;
    target.opinionArrow = null;
    target.galleryTitle = null;
    target.cover_gallery_recyclerview = null;
  }
}
