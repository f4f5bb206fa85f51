// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): picks the tracks a
// player plays; the stand-in player has one track per source.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
