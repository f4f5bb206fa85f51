/*
 * Base RecyclerView holder whose constructor fills each subclass's @BindView fields from the item
 * view before the subclass constructor body runs.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BlockViewHolder extends RecyclerView.ViewHolder {

  public BlockViewHolder(View itemView) {
    super(itemView);
    // The subclasses' bound fields have no initializers, so values set here are kept after super()
    // returns; adding "= null" to one would overwrite it. The Unbinder that bind returns is not
    // kept.
    ButterKnife.bind(this, itemView);
  }
}
