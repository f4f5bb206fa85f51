// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): the address of a
// transfer, as its listener gets it.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {

    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + "]";
    }
}
