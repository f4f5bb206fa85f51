/*
 * Supplies a Gson by feeding a Gson from gsonProvider into
 * RepositoryModule.providesMediaGalleryGson. Control runs from get() to provideInstance to
 * proxyProvidesMediaGalleryGson. The last step calls the module and turns a null result into a
 * NullPointerException.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesMediaGalleryGsonFactory implements Factory<Gson> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvidesMediaGalleryGsonFactory(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * A caller holding only the module and a provider can obtain the Gson here without constructing
   * a factory. The provider is queried once per call.
   */
  public static Gson provideInstance(RepositoryModule module, Provider<Gson> gsonProvider) {
    return proxyProvidesMediaGalleryGson(module, gsonProvider.get());
  }

  public static RepositoryModule_ProvidesMediaGalleryGsonFactory create(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvidesMediaGalleryGsonFactory(module, gsonProvider);
  }

  public static Gson proxyProvidesMediaGalleryGson(RepositoryModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.providesMediaGalleryGson(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
