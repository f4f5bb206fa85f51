/*
 * Dagger factory that builds GetLive through DomainModule.providesGetLive. It keeps the module and
 * a LiveRepository provider. Each get() asks the provider for a repository and null-checks the
 * interactor the module returns.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.GetLive;
import com.tn.repository.contract.domain.LiveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetLiveFactory implements Factory<GetLive> {
  private final DomainModule module;

  private final Provider<LiveRepository> liveRepositoryProvider;

  public DomainModule_ProvidesGetLiveFactory(
      DomainModule module, Provider<LiveRepository> liveRepositoryProvider) {
    this.module = module;
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public GetLive get() {
    // Same path as the static provideInstance, so there is one construction route.
    return provideInstance(module, liveRepositoryProvider);
  }

  public static GetLive provideInstance(
      DomainModule module, Provider<LiveRepository> liveRepositoryProvider) {
    // The provider's get() runs here on every request, before the module method is called.
    return proxyProvidesGetLive(module, liveRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetLiveFactory create(
      DomainModule module, Provider<LiveRepository> liveRepositoryProvider) {
    return new DomainModule_ProvidesGetLiveFactory(module, liveRepositoryProvider);
  }

  public static GetLive proxyProvidesGetLive(DomainModule instance, LiveRepository repo) {
    // Rejects a null return with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesGetLive(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
