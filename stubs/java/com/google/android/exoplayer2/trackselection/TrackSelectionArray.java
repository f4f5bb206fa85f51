// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): type of a listener
// parameter only; the stand-in player reports no track selections.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
