/*
 * Exposes RepositoryModule.providesMediaGson as a Factory<Gson>. The constructor or create()
 * stores the module and a Gson provider. Each get() obtains a Gson from that provider and returns
 * what the module builds from it.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesMediaGsonFactory implements Factory<Gson> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvidesMediaGsonFactory(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, gsonProvider);
  }

  public static Gson provideInstance(RepositoryModule module, Provider<Gson> gsonProvider) {
    return proxyProvidesMediaGson(module, gsonProvider.get());
  }

  public static RepositoryModule_ProvidesMediaGsonFactory create(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvidesMediaGsonFactory(module, gsonProvider);
  }

  /**
   * A null from providesMediaGson is not accepted: Preconditions.checkNotNull throws
   * NullPointerException carrying the message shown.
   */
  public static Gson proxyProvidesMediaGson(RepositoryModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.providesMediaGson(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
