/*
 * Lets callers reach a holder's MediaSquareImageView whatever the holder's concrete class is.
 */
package com.tn.presentation.content.cover.viewholder;

import com.tn.presentation.view.media.MediaSquareImageView;

public interface SquareViewHolderInterface {

    public MediaSquareImageView getMediaSquareImageView();
}
