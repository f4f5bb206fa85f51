// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): the container readers
// of a progressive source; the stand-in player reads no media.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
