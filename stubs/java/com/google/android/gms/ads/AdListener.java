// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): what an ad view
// reports; each method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
