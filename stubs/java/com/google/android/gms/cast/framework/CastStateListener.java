// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): hears the
// cast state (CastContext.NO_DEVICES_AVAILABLE, NOT_CONNECTED, CONNECTING, CONNECTED).
package com.google.android.gms.cast.framework;

public interface CastStateListener {

    void onCastStateChanged(int newState);
}
