/*
 * Wraps the module's provideLiveConverterFactory: get() fetches Gson from gsonProvider, calls the
 * module with it and returns the resulting Converter.Factory once it passes a null check. No value
 * is stored, so each get() call runs the module method again.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RepositoryModule_ProvideLiveConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideLiveConverterFactoryFactory(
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
    // Gson is resolved before the module runs; an exception from the provider stops the call
    // there.
    return proxyProvideLiveConverterFactory(module, gsonProvider.get());
  }

  public static RepositoryModule_ProvideLiveConverterFactoryFactory create(
      RepositoryModule module, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideLiveConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory proxyProvideLiveConverterFactory(
      RepositoryModule instance, Gson gson) {
    // A null Converter.Factory raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLiveConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
