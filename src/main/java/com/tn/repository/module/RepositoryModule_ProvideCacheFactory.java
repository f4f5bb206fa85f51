/*
 * Supplies an OkHttp Cache for dependency injection: get() asks the File provider for a directory,
 * passes it to the module's provideCache and returns the result after a null check. Each call
 * repeats the whole chain. Any reuse of the directory or the cache therefore comes from the
 * provider or the module, not from this class.
 */
package com.tn.repository.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RepositoryModule_ProvideCacheFactory implements Factory<Cache> {
  private final RepositoryModule module;

  private final Provider<File> httpCacheDirectoryProvider;

  public RepositoryModule_ProvideCacheFactory(
      RepositoryModule module, Provider<File> httpCacheDirectoryProvider) {
    this.module = module;
    this.httpCacheDirectoryProvider = httpCacheDirectoryProvider;
  }

  /**
   * Delegates to the static path, so calls through get() and direct static calls run the same
   * code.
   */
  @Override
  public Cache get() {
    return provideInstance(module, httpCacheDirectoryProvider);
  }

  public static Cache provideInstance(
      RepositoryModule module, Provider<File> httpCacheDirectoryProvider) {
    return proxyProvideCache(module, httpCacheDirectoryProvider.get());
  }

  public static RepositoryModule_ProvideCacheFactory create(
      RepositoryModule module, Provider<File> httpCacheDirectoryProvider) {
    return new RepositoryModule_ProvideCacheFactory(module, httpCacheDirectoryProvider);
  }

  public static Cache proxyProvideCache(RepositoryModule instance, File httpCacheDirectory) {
    // checkNotNull throws NullPointerException with this message if provideCache returns null, so
    // callers never receive a null Cache.
    return Preconditions.checkNotNull(
        instance.provideCache(httpCacheDirectory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
