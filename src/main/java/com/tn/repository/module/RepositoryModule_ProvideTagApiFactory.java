/*
 * Supplies a TagApi by giving the held RepositoryModule's provideTagApi a Retrofit.Builder and a
 * Converter.Factory rather than a finished Retrofit, leaving the module method to decide how the
 * two are combined. Both are taken from providers on each get(), which runs provideInstance and
 * then proxyProvideTagApi, where a null TagApi becomes an exception. No TagApi is kept between
 * calls.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.TagApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideTagApiFactory implements Factory<TagApi> {
    private final RepositoryModule module;
    /**
     * A Retrofit.Builder is mutable; whether each get() sees a fresh builder or a shared one
     * depends on the provider passed in.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<Converter.Factory> converterFactoryProvider;

    public RepositoryModule_ProvideTagApiFactory(RepositoryModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public TagApi get() {
        return provideInstance(module, retrofitBuilderProvider, converterFactoryProvider);
    }

    public static TagApi provideInstance(RepositoryModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<Converter.Factory> converterFactoryProvider) {
        // Left-to-right evaluation resolves the builder before the converter.
        return proxyProvideTagApi(module, retrofitBuilderProvider.get(), converterFactoryProvider.get());
    }

    public static RepositoryModule_ProvideTagApiFactory create(RepositoryModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<Converter.Factory> converterFactoryProvider) {
        return new RepositoryModule_ProvideTagApiFactory(module, retrofitBuilderProvider, converterFactoryProvider);
    }

    public static TagApi proxyProvideTagApi(RepositoryModule instance, Retrofit.Builder retrofitBuilder, Converter.Factory converterFactory) {
        return Preconditions.checkNotNull(instance.provideTagApi(retrofitBuilder, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
