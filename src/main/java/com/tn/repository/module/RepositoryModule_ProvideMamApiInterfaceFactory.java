/*
 * Supplies MamApi from a finished Retrofit instance rather than a builder: get() takes a Retrofit
 * from retrofitProvider and hands it to the module's provideMamApiInterface. The result must be
 * non-null. Nothing is cached, so each get() calls the module again.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.MamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideMamApiInterfaceFactory implements Factory<MamApi> {
  private final RepositoryModule module;

  /**
   * Provides a built Retrofit, unlike the builder providers in the Cover, Live and Program API
   * factories.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideMamApiInterfaceFactory(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MamApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MamApi provideInstance(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideMamApiInterface(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideMamApiInterfaceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideMamApiInterfaceFactory(module, retrofitProvider);
  }

  public static MamApi proxyProvideMamApiInterface(
      RepositoryModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideMamApiInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
