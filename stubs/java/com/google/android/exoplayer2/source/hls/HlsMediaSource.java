// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-hls): an HLS stream at an
// address; the stand-in player reads nothing from it.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class HlsMediaSource implements MediaSource {

    private final Uri uri;

    public HlsMediaSource(Uri manifestUri, DefaultDataSourceFactory dataSourceFactory, Handler eventHandler,
            AdaptiveMediaSourceEventListener eventListener) {
        this.uri = manifestUri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
