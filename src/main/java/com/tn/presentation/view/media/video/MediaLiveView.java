/*
 * Just a Context-only constructor over MediaPlayerView, with no extra behaviour.
 */
package com.tn.presentation.view.media.video;

import android.content.Context;

public class MediaLiveView extends MediaPlayerView {

    public MediaLiveView(Context context) {
        super(context);
    }
}
