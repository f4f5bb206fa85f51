/*
 * Connects the stories holder to its layout. The constructor finds eight views by id and writes
 * them into the holder's public fields, and unbind nulls the same eight fields.
 */
package com.tn.presentation.content.cover.viewholder.stories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.FontTextView;

public class CoverStoriesViewHolder_ViewBinding implements Unbinder {
  private CoverStoriesViewHolder target;

  @UiThread
  public CoverStoriesViewHolder_ViewBinding(CoverStoriesViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, naming the field.
    // The layout must therefore keep all eight ids with these types.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.cover_stories, "field 'contentView'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", FontTextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", FontTextView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelView'", FontTextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.size, "field 'sizeView'", FontTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AppCompatImageView.class);
    target.imageTwoView = Utils.findRequiredViewAsType(source, R.id.imageTwo, "field 'imageTwoView'", AppCompatImageView.class);
    // The card id is the same one the live-normal binding uses for its content card.
    target.contentCardView = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'contentCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverStoriesViewHolder target = this.target;
    // The stored target doubles as a bound flag. Clearing it before nulling the fields makes a
    // repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.labelView = null;
    target.sizeView = null;
    target.imageView = null;
    target.imageTwoView = null;
    target.contentCardView = null;
  }
}
