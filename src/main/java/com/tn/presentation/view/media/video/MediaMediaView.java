/*
 * Subclass of MediaPlayerView that only passes the Context to it.
 */
package com.tn.presentation.view.media.video;

import android.content.Context;

public class MediaMediaView extends MediaPlayerView {
    public MediaMediaView(Context context) {
        super(context);
    }
}
