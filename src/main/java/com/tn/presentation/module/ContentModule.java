/*
 * Dagger module providing an unscoped AdapterBusProvider, built fresh on each request.
 */
package com.tn.presentation.module;

import com.tn.presentation.content.cover.adapter.AdapterBusProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ContentModule {

    @Provides
    public AdapterBusProvider getMediaBusController() {
        return new AdapterBusProvider();
    }
}
