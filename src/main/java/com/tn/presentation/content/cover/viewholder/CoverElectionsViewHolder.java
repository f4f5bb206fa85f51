/*
 * Holds one RecyclerWebView bound during construction. The field is public, so callers read it
 * directly rather than through a getter.
 */
package com.tn.presentation.content.cover.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.view.RecyclerWebView;

public class CoverElectionsViewHolder extends BlockViewHolder {

  @BindView(R.id.recycler_web_view) public RecyclerWebView webView;

  public CoverElectionsViewHolder(View itemView) {
    super(itemView);
  }
}
