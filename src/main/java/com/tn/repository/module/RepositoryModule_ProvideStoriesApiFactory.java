/*
 * Hands out a StoriesApi made by the held RepositoryModule's provideStoriesApi from a Retrofit
 * drawn out of retrofitProvider. The call path is get(), then the static provideInstance, which
 * resolves the Retrofit, then proxyProvideStoriesApi, which refuses a null answer with an
 * exception. Because nothing is cached, every get() resolves the Retrofit and calls the module
 * again.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.StoriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideStoriesApiFactory implements Factory<StoriesApi> {
    private final RepositoryModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideStoriesApiFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StoriesApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static StoriesApi provideInstance(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideStoriesApi(module, retrofitProvider.get());
    }

    /**
     * Same as the constructor; the provider is kept unresolved until get().
     */
    public static RepositoryModule_ProvideStoriesApiFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideStoriesApiFactory(module, retrofitProvider);
    }

    public static StoriesApi proxyProvideStoriesApi(RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideStoriesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
