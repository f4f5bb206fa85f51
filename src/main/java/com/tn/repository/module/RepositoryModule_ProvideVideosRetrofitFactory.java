/*
 * Builds the Retrofit for video calls by passing a BaseUrl, an OkHttpClient and a
 * Converter.Factory, each from its own provider, to the held RepositoryModule's
 * provideVideosRetrofit. get() forwards the fields to provideInstance, which resolves all three
 * and calls proxyProvideVideosRetrofit, where a null Retrofit is turned into an exception. Nothing
 * is cached, so sharing one Retrofit across callers depends on how this factory is wrapped or
 * scoped by its user.
 */
package com.tn.repository.module;

import com.tn.repository.impl.base.BaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideVideosRetrofitFactory implements Factory<Retrofit> {
    private final RepositoryModule module;
    private final Provider<BaseUrl> baseUrlProvider;
    private final Provider<OkHttpClient> clientProvider;
    /**
     * Converter.Factory is the same type that the radio, stories and weather converter factories
     * supply, so the wiring that calls create decides which one arrives here.
     */
    private final Provider<Converter.Factory> converterFactoryProvider;

    public RepositoryModule_ProvideVideosRetrofitFactory(RepositoryModule module, Provider<BaseUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.clientProvider = clientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, baseUrlProvider, clientProvider, converterFactoryProvider);
    }

    public static Retrofit provideInstance(RepositoryModule module, Provider<BaseUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        // Providers are asked in argument order: base URL, then client, then converter.
        return proxyProvideVideosRetrofit(module, baseUrlProvider.get(), clientProvider.get(), converterFactoryProvider.get());
    }

    public static RepositoryModule_ProvideVideosRetrofitFactory create(RepositoryModule module, Provider<BaseUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        return new RepositoryModule_ProvideVideosRetrofitFactory(module, baseUrlProvider, clientProvider, converterFactoryProvider);
    }

    public static Retrofit proxyProvideVideosRetrofit(RepositoryModule instance, BaseUrl baseUrl, OkHttpClient client, Converter.Factory converterFactory) {
        return Preconditions.checkNotNull(instance.provideVideosRetrofit(baseUrl, client, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
