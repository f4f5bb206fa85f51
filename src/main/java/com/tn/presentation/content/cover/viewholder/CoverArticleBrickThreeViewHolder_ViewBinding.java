/*
 * Fills the seven view fields of a CoverArticleBrickThreeViewHolder from its item view and clears
 * them again on unbind. The constructor belongs on the UI thread and fails at once if any id is
 * missing or has the wrong view type. unbind may be called only once.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.FontTextView;
import com.tn.presentation.view.media.MediaFixImageView;

public class CoverArticleBrickThreeViewHolder_ViewBinding implements Unbinder {
  private CoverArticleBrickThreeViewHolder target;

  @UiThread
  public CoverArticleBrickThreeViewHolder_ViewBinding(CoverArticleBrickThreeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source. A missing id, or a view of another class, throws
    // IllegalStateException whose message includes the quoted field description.
    target.contentView =
        Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'",
            LinearLayout.class);
    target.article_brick_three_title =
        Utils.findRequiredViewAsType(source, R.id.article_brick_three_title,
            "field 'article_brick_three_title'", FontTextView.class);
    target.authorLayout =
        Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'",
            LinearLayout.class);
    target.authorName =
        Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'",
            FontTextView.class);
    target.authorPreName =
        Utils.findRequiredViewAsType(source, R.id.author_pre_name, "field 'authorPreName'",
            FontTextView.class);
    target.article_brick_three_image =
        Utils.findRequiredViewAsType(source, R.id.article_brick_three_image,
            "field 'article_brick_three_image'", MediaFixImageView.class);
    target.contentCardView =
        Utils.findRequiredViewAsType(source, R.id.card_content, "field 'contentCardView'",
            CardView.class);
  }

  @Override @CallSuper public void unbind() {
    CoverArticleBrickThreeViewHolder target = this.target;
    // this.target is nulled right after this check, so a second unbind call throws here instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the holder's references to the view tree, so after this every getter returns
    // null.
    target.contentView = null;
    target.article_brick_three_title = null;
    target.authorLayout = null;
    target.authorName = null;
    target.authorPreName = null;
    target.article_brick_three_image = null;
    target.contentCardView = null;
  }
}
