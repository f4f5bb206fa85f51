/*
 * Wires GalleryActivity's six annotated view fields to views in a layout, and later clears them.
 * The one-argument constructor searches the activity's decor view, so it must run after the layout
 * has been set. Each lookup throws an exception naming the field if the id is absent or the view
 * has a different type. unbind sets every field back to null and may run only once per binding.
 */
package com.tn.presentation.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.media.pager.GalleryViewPager;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // The decor view holds the whole inflated layout, so every id in the gallery layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a lookup fails.
    target.gallery_pager =
        Utils.findRequiredViewAsType(source, R.id.gallery_pager, "field 'gallery_pager'",
            GalleryViewPager.class);
    target.gallery_mark =
        Utils.findRequiredViewAsType(source, R.id.gallery_mark, "field 'gallery_mark'",
            ImageView.class);
    target.gallery_texts =
        Utils.findRequiredViewAsType(source, R.id.gallery_texts, "field 'gallery_texts'",
            LinearLayout.class);
    target.article_gallery_item_number =
        Utils.findRequiredViewAsType(source, R.id.gallery_item_number,
            "field 'article_gallery_item_number'", AppCompatTextView.class);
    target.article_gallery_item_text =
        Utils.findRequiredViewAsType(source, R.id.gallery_item_text, "field 'article_gallery_item_text'",
            AppCompatTextView.class);
    target.gallery_toolbar =
        Utils.findRequiredViewAsType(source, R.id.gallery_toolbar, "field 'gallery_toolbar'",
            Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means that, once unbind has run, the binding no longer holds
    // the activity, even while its fields are being cleared.
    this.target = null;

    target.gallery_pager = null;
    target.gallery_mark = null;
    target.gallery_texts = null;
    target.article_gallery_item_number = null;
    target.article_gallery_item_text = null;
    target.gallery_toolbar = null;
  }
}
