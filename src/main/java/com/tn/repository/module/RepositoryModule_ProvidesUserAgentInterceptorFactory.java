/*
 * Supplies the UserAgentInterceptor made by RepositoryModule.providesUserAgentInterceptor. It
 * needs no other dependency, so it holds only the module. get() calls through provideInstance to
 * the proxy, which invokes the module method with no arguments.
 */
package com.tn.repository.module;

import com.ellebex.tools.network.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesUserAgentInterceptorFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    return provideInstance(module);
  }

  public static UserAgentInterceptor provideInstance(RepositoryModule module) {
    return proxyProvidesUserAgentInterceptor(module);
  }

  public static RepositoryModule_ProvidesUserAgentInterceptorFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvidesUserAgentInterceptorFactory(module);
  }

  /**
   * The module method runs on every call, and a null return throws NullPointerException.
   */
  public static UserAgentInterceptor proxyProvidesUserAgentInterceptor(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.providesUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
