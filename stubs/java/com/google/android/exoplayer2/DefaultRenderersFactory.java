// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): the stand-in player
// renders nothing, so this only keeps its context.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
