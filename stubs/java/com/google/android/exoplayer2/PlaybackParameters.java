// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): type of a listener
// parameter only; the stand-in player always plays at normal speed and never reports a change.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
