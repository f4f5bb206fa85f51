// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): instrument() hands the
// connection back as it is; nothing is measured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
