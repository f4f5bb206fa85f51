/*
 * Declares getters for an item's CardView and its LinearLayout content view.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.v7.widget.CardView;
import android.widget.LinearLayout;

public interface CoverMainBackgroundInterface {
  public CardView getContentCardView();

  public LinearLayout getContentView();
}
