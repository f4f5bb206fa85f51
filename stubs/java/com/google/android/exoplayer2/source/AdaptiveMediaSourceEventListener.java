// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): listener type of the
// HLS source's loads; the stand-in reports errors through the player only.
package com.google.android.exoplayer2.source;

public interface AdaptiveMediaSourceEventListener {
}
