/*
 * Callback fired when the user picks a video, carrying its MediaWrapper.
 */
package com.tn.presentation.content.videos;

import com.tn.repository.model.media.MediaWrapper;

public interface OnVideoClickListener {
    void onVideoClicked(MediaWrapper media);
}
