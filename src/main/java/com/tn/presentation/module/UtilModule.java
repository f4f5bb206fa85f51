/*
 * Dagger module for shared utilities: a Gson and a LoggerTree-backed Timber.Tree as singletons,
 * and an unscoped TNAudioManager built from the injected Context.
 */
package com.tn.presentation.module;

import android.content.Context;

import com.google.gson.Gson;
import com.tn.presentation.radio.TNAudioManager;
import com.tn.repository.LoggerTree;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Module
public class UtilModule {

    public UtilModule() {
    }

    @Singleton
    @Provides
    @Named("Gson")
    public Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    public Timber.Tree getLoggerTree() {
        return new LoggerTree();
    }

    @Provides
    public TNAudioManager getTNAudioManager(Context context) {
        return new TNAudioManager(context, true);
    }
}
