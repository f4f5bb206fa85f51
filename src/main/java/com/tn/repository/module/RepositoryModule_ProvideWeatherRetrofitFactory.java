/*
 * Builds the Retrofit for weather from an OkHttpClient and a Converter.Factory, each taken from
 * its provider, via the held RepositoryModule's provideWeatherRetrofit. As with the stories
 * Retrofit factory, no BaseUrl is injected, so the module method receives only the client and the
 * converter. get() runs provideInstance, which resolves both providers, then
 * proxyProvideWeatherRetrofit, which rejects a null Retrofit with an exception.
 */
package com.tn.repository.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideWeatherRetrofitFactory implements Factory<Retrofit> {
    private final RepositoryModule module;
    private final Provider<OkHttpClient> clientProvider;
    /**
     * Same type as the radio, stories and videos converter outputs; the wiring passed to create
     * picks which one this is.
     */
    private final Provider<Converter.Factory> converterFactoryProvider;

    public RepositoryModule_ProvideWeatherRetrofitFactory(RepositoryModule module, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, clientProvider, converterFactoryProvider);
    }

    public static Retrofit provideInstance(RepositoryModule module, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        return proxyProvideWeatherRetrofit(module, clientProvider.get(), converterFactoryProvider.get());
    }

    public static RepositoryModule_ProvideWeatherRetrofitFactory create(RepositoryModule module, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        return new RepositoryModule_ProvideWeatherRetrofitFactory(module, clientProvider, converterFactoryProvider);
    }

    public static Retrofit proxyProvideWeatherRetrofit(RepositoryModule instance, OkHttpClient client, Converter.Factory converterFactory) {
        return Preconditions.checkNotNull(instance.provideWeatherRetrofit(client, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
