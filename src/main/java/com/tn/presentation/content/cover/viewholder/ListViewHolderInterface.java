/*
 * Lets callers get an item's LinearLayout container without knowing the holder class.
 */
package com.tn.presentation.content.cover.viewholder;

import android.widget.LinearLayout;

public interface ListViewHolderInterface {
  public LinearLayout getListLinearView();
}
