/*
 * Adds only a Context constructor to MediaPlayerView and inherits everything else.
 */
package com.tn.presentation.view.media.video;

import android.content.Context;

public class MediaGifView extends MediaPlayerView {

    public MediaGifView(Context context) {
        super(context);
    }
}
