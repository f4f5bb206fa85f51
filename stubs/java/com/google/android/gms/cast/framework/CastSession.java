// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): a
// connection to one cast device, with the client that plays media on it while connected.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {

    private final String deviceName;
    private RemoteMediaClient remoteMediaClient;

    CastSession(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isConnected() {
        return remoteMediaClient != null;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    void connect() {
        remoteMediaClient = new RemoteMediaClient();
    }

    void disconnect() {
        remoteMediaClient = null;
    }
}
