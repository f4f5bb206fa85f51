/*
 * Looks up the six views of a CoverBrickFourViewHolder by id and stores them in its fields, then
 * nulls those fields on unbind. Construction belongs on the UI thread and throws if the layout
 * lacks any of the ids. A binding can be unbound only once.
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

public class CoverBrickFourViewHolder_ViewBinding implements Unbinder {
  private CoverBrickFourViewHolder target;

  @UiThread
  public CoverBrickFourViewHolder_ViewBinding(CoverBrickFourViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source's subtree for the id and casts the result. A missing
    // view or a mismatched class raises IllegalStateException quoting the field name given here.
    target.brickFourTitle =
        Utils.findRequiredViewAsType(source, R.id.article_brick_four_title, "field 'brickFourTitle'",
            FontTextView.class);
    target.contentView =
        Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'",
            LinearLayout.class);
    target.authorLayout =
        Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'",
            LinearLayout.class);
    target.authorName =
        Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'",
            FontTextView.class);
    target.authorPreName =
        Utils.findRequiredViewAsType(source, R.id.author_pre_name, "field 'authorPreName'",
            FontTextView.class);
    target.contentCardView =
        Utils.findRequiredViewAsType(source, R.id.card_content, "field 'contentCardView'",
            CardView.class);
  }

  @Override @CallSuper public void unbind() {
    CoverBrickFourViewHolder target = this.target;
    // Guards against a double unbind: target is nulled just below, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brickFourTitle = null;
    target.contentView = null;
    target.authorLayout = null;
    target.authorName = null;
    target.authorPreName = null;
    target.contentCardView = null;
  }
}
