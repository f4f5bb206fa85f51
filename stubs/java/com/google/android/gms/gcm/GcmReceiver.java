// Stand-in for GCM's GcmReceiver (com.google.android.gms:play-services-gcm): a push that arrives
// (action com.google.android.c2dm.intent.RECEIVE, the message fields as extras) is handed to the
// push SDK stand-in, which plays the part of the app's GCM listener.
package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.brarotro.mobile.messaging.MobileMessagingCore;

public class GcmReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_RECEIVE.equals(intent.getAction())) {
            MobileMessagingCore.getInstance(context).handleMessage(intent.getExtras());
        }
    }
}
