/*
 * Supplies the Converter.Factory for videos, made by the held RepositoryModule's
 * provideVideosConverterFactory from a Gson resolved out of gsonProvider. get() calls
 * provideInstance, which fetches the Gson and forwards it to proxyProvideVideosConverterFactory,
 * where a null result is rejected with an exception. The factory stores only the module and the
 * provider, so every get() makes a new call to the module.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RepositoryModule_ProvideVideosConverterFactoryFactory implements Factory<Converter.Factory> {
    private final RepositoryModule module;
    /**
     * Resolved once per get(), not at construction.
     */
    private final Provider<Gson> gsonProvider;

    public RepositoryModule_ProvideVideosConverterFactoryFactory(RepositoryModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Converter.Factory get() {
        return provideInstance(module, gsonProvider);
    }

    public static Converter.Factory provideInstance(RepositoryModule module, Provider<Gson> gsonProvider) {
        return proxyProvideVideosConverterFactory(module, gsonProvider.get());
    }

    public static RepositoryModule_ProvideVideosConverterFactoryFactory create(RepositoryModule module, Provider<Gson> gsonProvider) {
        return new RepositoryModule_ProvideVideosConverterFactoryFactory(module, gsonProvider);
    }

    public static Converter.Factory proxyProvideVideosConverterFactory(RepositoryModule instance, Gson gson) {
        return Preconditions.checkNotNull(instance.provideVideosConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
