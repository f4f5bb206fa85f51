/*
 * Passes each broadcast unchanged to GcmReceiver, then writes one debug log line.
 */
package com.tn.presentation.push;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GcmReceiver;

import timber.log.Timber;

public class PushGCMReceiver extends GcmReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		Timber.d("PushGCMReceiver");
	}
}
