/*
 * Binds the fifteen view fields of a CoverBrickViewHolder from its item view and releases them on
 * unbind. The lookups run in a different order from the field declarations. Since each lookup is
 * independent, that order only decides which missing id is reported first. The constructor is for
 * the UI thread, and the binding can be unbound once.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.FontTextView;
import com.tn.presentation.view.media.MediaFixImageView;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class CoverBrickViewHolder_ViewBinding implements Unbinder {
  private CoverBrickViewHolder target;

  @UiThread
  public CoverBrickViewHolder_ViewBinding(CoverBrickViewHolder target, View source) {
    this.target = target;

    // The player is looked up as MediaPlayerView. If the layout holds a different view class under
    // this id, the cast check throws IllegalStateException naming 'player'.
    target.player =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_player, "field 'player'",
            MediaPlayerView.class);
    target.image =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_image, "field 'image'",
            MediaFixImageView.class);
    target.dropline =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_dropline, "field 'dropline'",
            AppCompatTextView.class);
    target.normal_layout =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_normal_layout, "field 'normal_layout'",
            LinearLayout.class);
    target.cover_brick_layout =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_layout, "field 'cover_brick_layout'",
            LinearLayout.class);
    // The author ids also appear in the other cover holders. The search is limited to source, so
    // views with these ids in other items are never matched.
    target.authorLayout =
        Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'",
            LinearLayout.class);
    target.authorName =
        Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'",
            FontTextView.class);
    target.authorPreName =
        Utils.findRequiredViewAsType(source, R.id.author_pre_name, "field 'authorPreName'",
            FontTextView.class);
    target.title =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_title, "field 'title'",
            AppCompatTextView.class);
    // The background image is typed as a plain ImageView, so any ImageView subclass in the layout
    // passes the type check.
    target.layout_background_image =
        Utils.findRequiredViewAsType(source, R.id.layout_background_image,
            "field 'layout_background_image'", ImageView.class);
    target.live_title =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_live_title, "field 'live_title'",
            AppCompatTextView.class);
    target.cover_brick_footer_layout =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_footer_layout,
            "field 'cover_brick_footer_layout'", RelativeLayout.class);
    target.cover_brick_tag =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_tag, "field 'cover_brick_tag'",
            AppCompatTextView.class);
    target.cover_brick_time_ago =
        Utils.findRequiredViewAsType(source, R.id.cover_brick_time_ago, "field 'cover_brick_time_ago'",
            AppCompatTextView.class);
    target.contentCardView =
        Utils.findRequiredViewAsType(source, R.id.card_content, "field 'contentCardView'",
            CardView.class);
  }

  @Override @CallSuper public void unbind() {
    CoverBrickViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder stops referencing views. After this every getter returns
    // null, including getMediaPlayerView.
    target.player = null;
    target.image = null;
    target.dropline = null;
    target.normal_layout = null;
    target.cover_brick_layout = null;
    target.authorLayout = null;
    target.authorName = null;
    target.authorPreName = null;
    target.title = null;
    target.layout_background_image = null;
    target.live_title = null;
    target.cover_brick_footer_layout = null;
    target.cover_brick_tag = null;
    target.cover_brick_time_ago = null;
    target.contentCardView = null;
  }
}
