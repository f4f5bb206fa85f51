// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): a source of media for
// the stand-in player, which only needs its address.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {

    /** The address the stand-in player opens (the stand-in's own member). */
    Uri getUri();
}
