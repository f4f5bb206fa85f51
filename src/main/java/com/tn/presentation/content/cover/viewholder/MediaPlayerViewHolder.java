/*
 * Lets callers reach a holder's MediaPlayerView without knowing its concrete class.
 */
package com.tn.presentation.content.cover.viewholder;

import com.tn.presentation.view.media.video.MediaPlayerView;

public interface MediaPlayerViewHolder {

    MediaPlayerView getMediaPlayerView();
}
