/*
 * Builds the Retrofit for radio calls by passing a BaseUrl, an OkHttpClient and a
 * Converter.Factory, each taken from its own provider, to the held RepositoryModule's
 * provideRadioRetrofit. get() forwards to provideInstance, which resolves the three providers and
 * calls proxyProvideRadioRetrofit, where a null Retrofit becomes an exception. No Retrofit is
 * cached, so each get() resolves all three providers again.
 */
package com.tn.repository.module;

import com.tn.repository.impl.base.BaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideRadioRetrofitFactory implements Factory<Retrofit> {
    private final RepositoryModule module;
    private final Provider<BaseUrl> baseUrlProvider;
    private final Provider<OkHttpClient> clientProvider;
    /**
     * Converter.Factory is the same type that the radio, stories, videos and weather converter
     * factories supply, so the wiring that calls create decides which one arrives here.
     */
    private final Provider<Converter.Factory> converterFactoryProvider;

    public RepositoryModule_ProvideRadioRetrofitFactory(RepositoryModule module, Provider<BaseUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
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
        // Java evaluates these arguments left to right, so the providers are asked in the order
        // base URL, client, converter.
        return proxyProvideRadioRetrofit(module, baseUrlProvider.get(), clientProvider.get(), converterFactoryProvider.get());
    }

    public static RepositoryModule_ProvideRadioRetrofitFactory create(RepositoryModule module, Provider<BaseUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        return new RepositoryModule_ProvideRadioRetrofitFactory(module, baseUrlProvider, clientProvider, converterFactoryProvider);
    }

    public static Retrofit proxyProvideRadioRetrofit(RepositoryModule instance, BaseUrl baseUrl, OkHttpClient client, Converter.Factory converterFactory) {
        return Preconditions.checkNotNull(instance.provideRadioRetrofit(baseUrl, client, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
