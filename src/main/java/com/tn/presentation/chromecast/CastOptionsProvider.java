/*
 * Supplies the Cast framework's options: the receiver application id comes from a string resource.
 * Both the media notification and the expanded controller open ChromeCastDefaultActivity.
 */
package com.tn.presentation.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.tn.R;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context appContext) {
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(ChromeCastDefaultActivity.class.getName())
                .build();

        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ChromeCastDefaultActivity.class.getName())
                .build();

        // The receiver id must match the receiver app registered for casting, otherwise sessions
        // cannot start.
        return new CastOptions.Builder()
                .setReceiverApplicationId(appContext.getString(R.string.chromecast_app_id))
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context appContext) {
        // Returning null adds no session providers beyond the Cast one.
        return null;
    }
}
