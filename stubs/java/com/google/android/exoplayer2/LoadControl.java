// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): the buffering policy
// type; the stand-in player buffers nothing.
package com.google.android.exoplayer2;

public interface LoadControl {
}
