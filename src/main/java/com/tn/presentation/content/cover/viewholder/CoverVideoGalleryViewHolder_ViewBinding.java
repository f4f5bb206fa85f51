/*
 * Fills the three view fields of a CoverVideoGalleryViewHolder from its item view, and clears them
 * on unbind, which can run only once.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.media.pager.GalleryViewPager;

public class CoverVideoGalleryViewHolder_ViewBinding implements Unbinder {
  private CoverVideoGalleryViewHolder target;

  @UiThread
  public CoverVideoGalleryViewHolder_ViewBinding(CoverVideoGalleryViewHolder target, View source) {
    this.target = target;

    target.viewContent =
        Utils.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'",
            LinearLayout.class);
    target.title =
        Utils.findRequiredViewAsType(source, R.id.cover_context_title, "field 'title'",
            AppCompatTextView.class);
    // The pager must be a GalleryViewPager or a subclass of it. Otherwise, or if the id is absent,
    // an IllegalStateException names 'video_gallery_pager'.
    target.video_gallery_pager =
        Utils.findRequiredViewAsType(source, R.id.video_gallery_pager, "field 'video_gallery_pager'",
            GalleryViewPager.class);
  }

  @Override @CallSuper public void unbind() {
    CoverVideoGalleryViewHolder target = this.target;
    // A repeated unbind throws here, because target is set to null immediately after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the holder's getters return null.
    target.viewContent = null;
    target.title = null;
    target.video_gallery_pager = null;
  }
}
