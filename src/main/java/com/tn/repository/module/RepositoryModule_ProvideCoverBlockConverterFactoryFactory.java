/*
 * Produces a Retrofit Converter.Factory from a Gson instance: get() pulls Gson from gsonProvider,
 * passes it to the module's provideCoverBlockConverterFactory and rejects a null result. Nothing
 * is cached here, so each get() returns whatever a fresh module call yields.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RepositoryModule_ProvideCoverBlockConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideCoverBlockConverterFactoryFactory(
      RepositoryModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module, gsonProvider);
  }

  public static Converter.Factory provideInstance(
      RepositoryModule module, Provider<Gson> gsonProvider) {
    // gsonProvider.get() runs on every call, before the module method.
    return proxyProvideCoverBlockConverterFactory(module, gsonProvider.get());
  }

  public static RepositoryModule_ProvideCoverBlockConverterFactoryFactory create(
      RepositoryModule module, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideCoverBlockConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory proxyProvideCoverBlockConverterFactory(
      RepositoryModule instance, Gson gson) {
    // A null factory fails fast with NullPointerException instead of being handed on to the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideCoverBlockConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
