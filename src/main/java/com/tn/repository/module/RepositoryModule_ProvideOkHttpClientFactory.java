/*
 * Creates an OkHttpClient from a UserAgentInterceptor: get() obtains the interceptor from its
 * provider, hands it to the module's provideOkHttpClient and returns the client after a null
 * check. Unlike the with-cache factory, it takes no Cache. It keeps no state besides the module
 * and the provider.
 */
package com.tn.repository.module;

import com.ellebex.tools.network.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RepositoryModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RepositoryModule module;

  /**
   * Interceptor source, resolved again on each get().
   */
  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public RepositoryModule_ProvideOkHttpClientFactory(
      RepositoryModule module, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      RepositoryModule module, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    // If the interceptor provider throws, the module method is never reached.
    return proxyProvideOkHttpClient(module, userAgentInterceptorProvider.get());
  }

  public static RepositoryModule_ProvideOkHttpClientFactory create(
      RepositoryModule module, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new RepositoryModule_ProvideOkHttpClientFactory(module, userAgentInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      RepositoryModule instance, UserAgentInterceptor userAgentInterceptor) {
    // Throws NullPointerException with this message when provideOkHttpClient returns null.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(userAgentInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
