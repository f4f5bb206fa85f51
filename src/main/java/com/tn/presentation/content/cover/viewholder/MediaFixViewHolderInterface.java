/*
 * Lets callers get an item's MediaFixImageView without knowing the holder class.
 */
package com.tn.presentation.content.cover.viewholder;

import com.tn.presentation.view.media.MediaFixImageView;

public interface MediaFixViewHolderInterface {
  public MediaFixImageView getMediaFixImageView();
}
