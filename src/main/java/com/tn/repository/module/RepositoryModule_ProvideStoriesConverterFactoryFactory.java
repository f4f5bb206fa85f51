/*
 * Supplies the Converter.Factory for stories by passing a Gson from gsonProvider to the held
 * RepositoryModule's provideStoriesConverterFactory. get() delegates to provideInstance, which
 * resolves the Gson, and that in turn to proxyProvideStoriesConverterFactory, which throws when
 * the module returns null. The static methods can be called without an instance when the module
 * and a Gson are already at hand.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RepositoryModule_ProvideStoriesConverterFactoryFactory implements Factory<Converter.Factory> {
    private final RepositoryModule module;
    private final Provider<Gson> gsonProvider;

    public RepositoryModule_ProvideStoriesConverterFactoryFactory(RepositoryModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Converter.Factory get() {
        return provideInstance(module, gsonProvider);
    }

    public static Converter.Factory provideInstance(RepositoryModule module, Provider<Gson> gsonProvider) {
        return proxyProvideStoriesConverterFactory(module, gsonProvider.get());
    }

    public static RepositoryModule_ProvideStoriesConverterFactoryFactory create(RepositoryModule module, Provider<Gson> gsonProvider) {
        return new RepositoryModule_ProvideStoriesConverterFactoryFactory(module, gsonProvider);
    }

    public static Converter.Factory proxyProvideStoriesConverterFactory(RepositoryModule instance, Gson gson) {
        // checkNotNull throws a NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(instance.provideStoriesConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
