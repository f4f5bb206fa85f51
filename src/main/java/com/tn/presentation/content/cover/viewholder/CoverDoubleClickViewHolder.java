/*
 * Holds the FrameLayout bound to the banner layout id, set during construction and returned by
 * getDoubleClickBannerLayout.
 */
package com.tn.presentation.content.cover.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tn.R;

public class CoverDoubleClickViewHolder extends BlockViewHolder {

  @BindView(R.id.dfp_banner_layout) FrameLayout dfpBannerLayout;

  public CoverDoubleClickViewHolder(View itemView) {
    super(itemView);
  }

  public FrameLayout getDoubleClickBannerLayout() {
    return dfpBannerLayout;
  }
}
