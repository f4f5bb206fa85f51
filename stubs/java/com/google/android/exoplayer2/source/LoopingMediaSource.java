// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): repeats the wrapped
// source; the stand-in player starts it over instead of ending.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public final class LoopingMediaSource implements MediaSource {

    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public Uri getUri() {
        return childSource.getUri();
    }
}
