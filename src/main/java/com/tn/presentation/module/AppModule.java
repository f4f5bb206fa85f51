/*
 * Dagger module exposing the App it receives as both Application and Context, plus a shared
 * Handler.
 */
package com.tn.presentation.module;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.tn.presentation.app.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application getApplication() {
        return this.application;
    }

    @Provides
    public Context getApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    public Handler getHandler() {
        // new Handler() binds to the Looper of the thread that calls getHandler, and fails if that
        // thread has none.
        return new Handler();
    }
}
