/*
 * Dagger factory that supplies Gson from a UtilModule. get and provideInstance both route through
 * proxyProvideGson, so each call invokes provideGson anew and the factory stores nothing.
 */
package com.tn.presentation.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideGsonFactory implements Factory<Gson> {
  private final UtilModule module;

  public UtilModule_ProvideGsonFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(UtilModule module) {
    return proxyProvideGson(module);
  }

  public static UtilModule_ProvideGsonFactory create(UtilModule module) {
    return new UtilModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(UtilModule instance) {
    // Throws a NullPointerException with this message if provideGson returns null.
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
