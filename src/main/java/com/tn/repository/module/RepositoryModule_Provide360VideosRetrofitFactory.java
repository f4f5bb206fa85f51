/*
 * Supplies the 360-video Retrofit by forwarding to RepositoryModule.provide360VideosRetrofit.
 * get() calls the static provideInstance, which resolves the base URL, client and converter
 * factory from their three providers in that order and passes them to the static proxy. The proxy
 * calls the module and converts a null result into a NullPointerException with a fixed message.
 * create() is the static way to construct the factory; nothing is cached, so every get() builds a
 * new Retrofit.
 */
package com.tn.repository.module;

import com.tn.repository.impl.base.BaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_Provide360VideosRetrofitFactory implements Factory<Retrofit> {
    private final RepositoryModule module;

    private final Provider<BaseUrl> baseUrlProvider;

    /**
     * Feeds the module's OkHttpStandard parameter; the client it yields carries the user-agent
     * interceptor and decides whether responses are cached.
     */
    private final Provider<OkHttpClient> clientProvider;

    /**
     * Feeds the 360VideosConverterFactory parameter; the Gson inside that factory, not this class,
     * decides how responses are parsed.
     */
    private final Provider<Converter.Factory> converterFactoryProvider;

    public RepositoryModule_Provide360VideosRetrofitFactory(final RepositoryModule module,
                                                            final Provider<BaseUrl> baseUrlProvider,
                                                            final Provider<OkHttpClient> clientProvider,
                                                            final Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.clientProvider = clientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, baseUrlProvider, clientProvider, converterFactoryProvider);
    }

    public static Retrofit provideInstance(final RepositoryModule module, final Provider<BaseUrl> baseUrlProvider,
                                           final Provider<OkHttpClient> clientProvider,
                                           final Provider<Converter.Factory> converterFactoryProvider) {
        // The providers are read left to right on every call, so each get() can trigger fresh
        // creation of all three dependencies whenever their bindings are unscoped.
        return proxyProvide360VideosRetrofit(module, baseUrlProvider.get(), clientProvider.get(),
                converterFactoryProvider.get());
    }

    public static RepositoryModule_Provide360VideosRetrofitFactory create(final RepositoryModule module,
                                                                         final Provider<BaseUrl> baseUrlProvider,
                                                                         final Provider<OkHttpClient> clientProvider,
                                                                         final Provider<Converter.Factory> converterFactoryProvider) {
        return new RepositoryModule_Provide360VideosRetrofitFactory(module, baseUrlProvider, clientProvider,
                converterFactoryProvider);
    }

    public static Retrofit proxyProvide360VideosRetrofit(final RepositoryModule instance, final BaseUrl baseUrl,
                                                         final OkHttpClient client, final Converter.Factory converterFactory) {
        return Preconditions.checkNotNull(instance.provide360VideosRetrofit(baseUrl, client, converterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
