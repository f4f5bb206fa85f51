/*
 * Supplies the Converter.Factory for weather by handing a Gson from gsonProvider to the held
 * RepositoryModule's provideWeatherConverterFactory. The path runs get(), then provideInstance,
 * which resolves the Gson, then proxyProvideWeatherConverterFactory, which throws instead of
 * returning null. Callers already holding a module and a Gson can use the static proxy method
 * directly and skip the provider.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RepositoryModule_ProvideWeatherConverterFactoryFactory implements Factory<Converter.Factory> {
    private final RepositoryModule module;
    private final Provider<Gson> gsonProvider;

    public RepositoryModule_ProvideWeatherConverterFactoryFactory(RepositoryModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Converter.Factory get() {
        return provideInstance(module, gsonProvider);
    }

    public static Converter.Factory provideInstance(RepositoryModule module, Provider<Gson> gsonProvider) {
        return proxyProvideWeatherConverterFactory(module, gsonProvider.get());
    }

    public static RepositoryModule_ProvideWeatherConverterFactoryFactory create(RepositoryModule module, Provider<Gson> gsonProvider) {
        return new RepositoryModule_ProvideWeatherConverterFactoryFactory(module, gsonProvider);
    }

    public static Converter.Factory proxyProvideWeatherConverterFactory(RepositoryModule instance, Gson gson) {
        // On a null result checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideWeatherConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
