/*
 * Supplies a Converter.Factory built from Gson through the module's
 * provideProgramConverterFactory: get() resolves Gson, calls the module and returns the result
 * once it passes a null check. No result is held between calls, so each get() runs the module
 * method again.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RepositoryModule_ProvideProgramConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideProgramConverterFactoryFactory(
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
    // gsonProvider.get() runs first; any exception there ends the call.
    return proxyProvideProgramConverterFactory(module, gsonProvider.get());
  }

  public static RepositoryModule_ProvideProgramConverterFactoryFactory create(
      RepositoryModule module, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideProgramConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory proxyProvideProgramConverterFactory(
      RepositoryModule instance, Gson gson) {
    // Rejects null with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideProgramConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
