/*
 * Builds the CoverApi instance: get() resolves a Retrofit.Builder and then a Converter.Factory
 * from their providers and passes both to the module's provideCoverApiInterface. The static create
 * and provideInstance let callers wire the factory or get a value without holding an instance. No
 * result is kept, so every get() resolves both providers and calls the module again.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.CoverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCoverApiInterfaceFactory implements Factory<CoverApi> {
  private final RepositoryModule module;

  /**
   * Supplies the builder; its get() runs before the converter provider's.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RepositoryModule_ProvideCoverApiInterfaceFactory(
      RepositoryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public CoverApi get() {
    return provideInstance(module, retrofitBuilderProvider, converterFactoryProvider);
  }

  public static CoverApi provideInstance(
      RepositoryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    // Argument order fixes the resolution order: builder first, then converter. An exception from
    // the first provider means the second is never called.
    return proxyProvideCoverApiInterface(
        module, retrofitBuilderProvider.get(), converterFactoryProvider.get());
  }

  public static RepositoryModule_ProvideCoverApiInterfaceFactory create(
      RepositoryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RepositoryModule_ProvideCoverApiInterfaceFactory(
        module, retrofitBuilderProvider, converterFactoryProvider);
  }

  public static CoverApi proxyProvideCoverApiInterface(
      RepositoryModule instance,
      Retrofit.Builder retrofitBuilder,
      Converter.Factory converterFactory) {
    // A null from provideCoverApiInterface becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideCoverApiInterface(retrofitBuilder, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
