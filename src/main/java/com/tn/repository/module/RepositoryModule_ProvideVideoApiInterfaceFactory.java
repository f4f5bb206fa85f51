/*
 * Hands out a VideoApi produced by the held RepositoryModule's provideVideoApiInterface from a
 * Retrofit that retrofitProvider supplies. get() goes through the static provideInstance, which
 * resolves the Retrofit, and then through proxyProvideVideoApiInterface, which throws rather than
 * return null. No VideoApi is kept, so each get() resolves the Retrofit and calls the module once
 * more.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideVideoApiInterfaceFactory implements Factory<VideoApi> {
    private final RepositoryModule module;
    /**
     * Held unresolved, so building this factory does not yet create a Retrofit.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideVideoApiInterfaceFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VideoApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static VideoApi provideInstance(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideVideoApiInterface(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvideVideoApiInterfaceFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideVideoApiInterfaceFactory(module, retrofitProvider);
    }

    public static VideoApi proxyProvideVideoApiInterface(RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideVideoApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
