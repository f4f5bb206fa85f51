// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): the default buffering
// policy; the stand-in player buffers nothing.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
