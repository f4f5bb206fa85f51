/*
 * Holds the single LinearLayout of a cover context item and exposes it through
 * ListViewHolderInterface, so callers can reach the container without this concrete type.
 */
package com.tn.presentation.content.cover.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tn.R;

public class CoverContextViewHolder extends BlockViewHolder implements ListViewHolderInterface {

  @BindView(R.id.cover_context_linear) LinearLayout coverContextLinear;

  public CoverContextViewHolder(View itemView) {
    super(itemView);
  }

  public LinearLayout getListLinearView() {
    return coverContextLinear;
  }
}
