/*
 * Builds the Retrofit for stories from an OkHttpClient and a Converter.Factory, each resolved from
 * its provider, through the held RepositoryModule's provideStoriesRetrofit. Unlike the radio and
 * videos Retrofit factories, no BaseUrl is injected here, so the module method receives only the
 * client and the converter. get() runs provideInstance, which resolves both providers, then
 * proxyProvideStoriesRetrofit, which turns a null Retrofit into an exception.
 */
package com.tn.repository.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideStoriesRetrofitFactory implements Factory<Retrofit> {
    private final RepositoryModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Converter.Factory> converterFactoryProvider;

    public RepositoryModule_ProvideStoriesRetrofitFactory(RepositoryModule module, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, clientProvider, converterFactoryProvider);
    }

    public static Retrofit provideInstance(RepositoryModule module, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        // Arguments are evaluated left to right, so the client provider is asked before the
        // converter provider on every call.
        return proxyProvideStoriesRetrofit(module, clientProvider.get(), converterFactoryProvider.get());
    }

    public static RepositoryModule_ProvideStoriesRetrofitFactory create(RepositoryModule module, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        return new RepositoryModule_ProvideStoriesRetrofitFactory(module, clientProvider, converterFactoryProvider);
    }

    public static Retrofit proxyProvideStoriesRetrofit(RepositoryModule instance, OkHttpClient client, Converter.Factory converterFactory) {
        return Preconditions.checkNotNull(instance.provideStoriesRetrofit(client, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
