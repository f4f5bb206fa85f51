/*
 * Dagger module that builds a new, unscoped RadioNotificationManager from whatever Context the
 * graph supplies.
 */
package com.tn.presentation.module;

import android.content.Context;

import com.tn.presentation.radio.RadioNotificationManager;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationModule {

    @Provides
    RadioNotificationManager provideRadioNotificationManager(Context context) {
        return new RadioNotificationManager(context);
    }
}
