// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): estimates the bitrate
// from the last finished transfer (bits over elapsed time); no estimate until one has finished.
package com.google.android.exoplayer2.upstream;

import android.os.SystemClock;

public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {

    private long bitrateEstimate = NO_ESTIMATE;
    private long transferStartMs;
    private long bytesTransferred;

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        transferStartMs = SystemClock.elapsedRealtime();
        bytesTransferred = 0;
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytes) {
        bytesTransferred += bytes;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        long elapsedMs = SystemClock.elapsedRealtime() - transferStartMs;
        if (elapsedMs > 0 && bytesTransferred > 0) {
            bitrateEstimate = bytesTransferred * 8000 / elapsedMs;
        }
    }
}
