/*
 * Supplies a Retrofit Converter.Factory built from a Gson by the held RepositoryModule's
 * provideRadioConverterFactory. get() routes through provideInstance, which takes the Gson from
 * gsonProvider, then through proxyProvideRadioConverterFactory, which throws instead of returning
 * null. Nothing is stored between calls, so each get() resolves the Gson and calls the module
 * afresh.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RepositoryModule_ProvideRadioConverterFactoryFactory implements Factory<Converter.Factory> {
    private final RepositoryModule module;
    private final Provider<Gson> gsonProvider;

    public RepositoryModule_ProvideRadioConverterFactoryFactory(RepositoryModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Converter.Factory get() {
        return provideInstance(module, gsonProvider);
    }

    public static Converter.Factory provideInstance(RepositoryModule module, Provider<Gson> gsonProvider) {
        return proxyProvideRadioConverterFactory(module, gsonProvider.get());
    }

    public static RepositoryModule_ProvideRadioConverterFactoryFactory create(RepositoryModule module, Provider<Gson> gsonProvider) {
        return new RepositoryModule_ProvideRadioConverterFactoryFactory(module, gsonProvider);
    }

    public static Converter.Factory proxyProvideRadioConverterFactory(RepositoryModule instance, Gson gson) {
        // A null from the module makes checkNotNull throw a NullPointerException with this message
        // rather than returning.
        return Preconditions.checkNotNull(instance.provideRadioConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
