// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): the way a source's
// data would be loaded (user agent, transfer listener), kept as given; the stand-in player loads
// no data.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {

    private final Context context;
    private final String userAgent;
    private final TransferListener<?> listener;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, null);
    }

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener<?> listener) {
        this.context = context;
        this.userAgent = userAgent;
        this.listener = listener;
    }
}
