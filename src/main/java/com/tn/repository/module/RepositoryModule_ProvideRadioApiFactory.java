/*
 * Hands out a RadioApi by calling the held RepositoryModule's provideRadioApi with a Retrofit
 * taken from the injected provider. get() passes its fields to the static provideInstance, which
 * resolves the Retrofit and hands it to proxyProvideRadioApi, where a null result is turned into
 * an exception. No result is kept, so each get() calls the module again.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.RadioApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideRadioApiFactory implements Factory<RadioApi> {
    private final RepositoryModule module;
    /**
     * Kept unresolved; the Retrofit is fetched only when get() runs.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideRadioApiFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RadioApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static RadioApi provideInstance(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideRadioApi(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvideRadioApiFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideRadioApiFactory(module, retrofitProvider);
    }

    public static RadioApi proxyProvideRadioApi(RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideRadioApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
