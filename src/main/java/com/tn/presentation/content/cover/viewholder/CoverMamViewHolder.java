/*
 * Holder for a MamView item that passes the adapter's click handler to that view.
 */
package com.tn.presentation.content.cover.viewholder;

import android.view.View;

import com.tn.presentation.content.cover.adapter.CoverBlockAdapter;
import com.tn.presentation.view.MamView;

public class CoverMamViewHolder extends BlockViewHolder {

  public CoverMamViewHolder(View itemView, CoverBlockAdapter.OnItemClickHandler handler) {
    super(itemView);
    ((MamView) itemView).setOnClickErrorListener(handler);
  }
}
