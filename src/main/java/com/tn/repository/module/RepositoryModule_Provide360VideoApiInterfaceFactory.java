/*
 * Supplies Video360Api to Dagger by forwarding to RepositoryModule.provide360VideoApiInterface.
 * get() delegates to the static provideInstance, which takes the Retrofit from its provider and
 * passes it to the static proxy method. The proxy calls the module and turns a null result into a
 * NullPointerException with a fixed message. Nothing is cached here, so each get() asks the
 * Retrofit provider again and creates a new API proxy.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.Video360Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_Provide360VideoApiInterfaceFactory implements Factory<Video360Api> {
    private final RepositoryModule module;

    /**
     * Whichever Retrofit this yields fixes the base URL and converter of the created API.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_Provide360VideoApiInterfaceFactory(final RepositoryModule module,
                                                               final Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Video360Api get() {
        return provideInstance(module, retrofitProvider);
    }

    public static Video360Api provideInstance(final RepositoryModule module, final Provider<Retrofit> retrofitProvider) {
        return proxyProvide360VideoApiInterface(module, retrofitProvider.get());
    }

    public static RepositoryModule_Provide360VideoApiInterfaceFactory create(final RepositoryModule module,
                                                                            final Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_Provide360VideoApiInterfaceFactory(module, retrofitProvider);
    }

    public static Video360Api proxyProvide360VideoApiInterface(final RepositoryModule instance,
                                                              final Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provide360VideoApiInterface(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
