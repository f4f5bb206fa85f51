/*
 * Builds an OkHttpClient from both a UserAgentInterceptor and an OkHttp Cache: get() resolves the
 * interceptor, then the cache, and forwards both to the module's provideOkHttpClientWithCache.
 * Requesting a client therefore also resolves whatever the Cache provider depends on. Each call
 * repeats the chain, and a null client is rejected.
 */
package com.tn.repository.module;

import com.ellebex.tools.network.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class RepositoryModule_ProvideOkHttpClientWithCacheFactory
    implements Factory<OkHttpClient> {
  private final RepositoryModule module;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * Cache source, resolved after the interceptor on each call.
   */
  private final Provider<Cache> cacheProvider;

  public RepositoryModule_ProvideOkHttpClientWithCacheFactory(
      RepositoryModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, userAgentInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideInstance(
      RepositoryModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Cache> cacheProvider) {
    // Both arguments are resolved before the module runs, interceptor first.
    return proxyProvideOkHttpClientWithCache(
        module, userAgentInterceptorProvider.get(), cacheProvider.get());
  }

  public static RepositoryModule_ProvideOkHttpClientWithCacheFactory create(
      RepositoryModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new RepositoryModule_ProvideOkHttpClientWithCacheFactory(
        module, userAgentInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClientWithCache(
      RepositoryModule instance, UserAgentInterceptor userAgentInterceptor, Cache cache) {
    // provideOkHttpClientWithCache must return non-null; otherwise NullPointerException with this
    // message is thrown.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClientWithCache(userAgentInterceptor, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
