/*
 * Produces a Gson from RepositoryModule.providesMediaCustomKeyGson, which takes as input a Gson
 * drawn from the stored provider. get() resolves that input Gson first, then calls the module
 * method through the static helpers.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesMediaCustomKeyGsonFactory implements Factory<Gson> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvidesMediaCustomKeyGsonFactory(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, gsonProvider);
  }

  public static Gson provideInstance(RepositoryModule module, Provider<Gson> gsonProvider) {
    return proxyProvidesMediaCustomKeyGson(module, gsonProvider.get());
  }

  public static RepositoryModule_ProvidesMediaCustomKeyGsonFactory create(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvidesMediaCustomKeyGsonFactory(module, gsonProvider);
  }

  /**
   * The module's return value is passed through as it is unless it is null, in which case
   * NullPointerException is thrown with the fixed message.
   */
  public static Gson proxyProvidesMediaCustomKeyGson(RepositoryModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.providesMediaCustomKeyGson(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
