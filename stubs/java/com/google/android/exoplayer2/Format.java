// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): the video format the
// player reports, with its size.
package com.google.android.exoplayer2;

public final class Format {

    public final int width;
    public final int height;

    Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
