/*
 * Turns a Gson instance into a Converter.Factory through the module's provideMamConverterFactory:
 * get() resolves Gson, calls the module and null-checks the result. Each get() repeats both steps,
 * so whether an instance is reused depends on the Gson provider and the module method.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RepositoryModule_ProvideMamConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideMamConverterFactoryFactory(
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
    // Gson is fetched on every call, not once at construction.
    return proxyProvideMamConverterFactory(module, gsonProvider.get());
  }

  public static RepositoryModule_ProvideMamConverterFactoryFactory create(
      RepositoryModule module, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideMamConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory proxyProvideMamConverterFactory(
      RepositoryModule instance, Gson gson) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMamConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
