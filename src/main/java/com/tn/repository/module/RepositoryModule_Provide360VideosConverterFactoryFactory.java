/*
 * Supplies the 360-video Converter.Factory by forwarding to
 * RepositoryModule.provide360VideosConverterFactory. get() goes through the static
 * provideInstance, which takes a Gson from its provider, and then through the static proxy. The
 * proxy calls the module and throws a NullPointerException with a fixed message if the module
 * returns null. The static proxy also lets a caller pass an already resolved Gson directly,
 * bypassing the provider.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RepositoryModule_Provide360VideosConverterFactoryFactory implements Factory<Converter.Factory> {
    private final RepositoryModule module;

    /**
     * Source of the Gson handed to the module; every get() reads it again, since this class caches
     * nothing.
     */
    private final Provider<Gson> gsonProvider;

    public RepositoryModule_Provide360VideosConverterFactoryFactory(final RepositoryModule module,
                                                                    final Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Converter.Factory get() {
        return provideInstance(module, gsonProvider);
    }

    public static Converter.Factory provideInstance(final RepositoryModule module, final Provider<Gson> gsonProvider) {
        return proxyProvide360VideosConverterFactory(module, gsonProvider.get());
    }

    public static RepositoryModule_Provide360VideosConverterFactoryFactory create(final RepositoryModule module,
                                                                                 final Provider<Gson> gsonProvider) {
        return new RepositoryModule_Provide360VideosConverterFactoryFactory(module, gsonProvider);
    }

    public static Converter.Factory proxyProvide360VideosConverterFactory(final RepositoryModule instance, final Gson gson) {
        return Preconditions.checkNotNull(instance.provide360VideosConverterFactory(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
