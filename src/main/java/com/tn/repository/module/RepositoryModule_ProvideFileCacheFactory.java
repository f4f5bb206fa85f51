/*
 * Supplies a File from the module's provideFileCache, which takes no inputs, so this factory holds
 * only the module. Each get() calls the module again and throws NullPointerException if it returns
 * null.
 */
package com.tn.repository.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class RepositoryModule_ProvideFileCacheFactory
    implements Factory<File> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFileCacheFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideInstance(module);
  }

  /**
   * Usable without a factory instance; get() routes through here as well.
   */
  public static File provideInstance(RepositoryModule module) {
    return proxyProvideFileCache(module);
  }

  public static RepositoryModule_ProvideFileCacheFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideFileCacheFactory(module);
  }

  public static File proxyProvideFileCache(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFileCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
