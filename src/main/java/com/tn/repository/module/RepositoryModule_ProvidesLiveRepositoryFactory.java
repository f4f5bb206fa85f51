/*
 * Supplies a LiveRepository on demand by delegating to RepositoryModule.providesLiveRepository.
 * Each get() pulls a LiveApi from the stored provider, hands it to the module method through the
 * static helpers, and rejects a null result. Nothing is cached in this class, so whether callers
 * share one instance depends on the provider and on the module method.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.LiveRepository;
import com.tn.repository.contract.retrofit.LiveApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesLiveRepositoryFactory implements Factory<LiveRepository> {
  private final RepositoryModule module;

  private final Provider<LiveApi> liveApiProvider;

  public RepositoryModule_ProvidesLiveRepositoryFactory(RepositoryModule module,
      Provider<LiveApi> liveApiProvider) {
    this.module = module;
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public LiveRepository get() {
    return provideInstance(module, liveApiProvider);
  }

  public static LiveRepository provideInstance(RepositoryModule module,
      Provider<LiveApi> liveApiProvider) {
    return proxyProvidesLiveRepository(module, liveApiProvider.get());
  }

  public static RepositoryModule_ProvidesLiveRepositoryFactory create(RepositoryModule module,
      Provider<LiveApi> liveApiProvider) {
    return new RepositoryModule_ProvidesLiveRepositoryFactory(module, liveApiProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, so callers of
   * get() never receive a null repository.
   */
  public static LiveRepository proxyProvidesLiveRepository(RepositoryModule instance,
      LiveApi liveApi) {
    return Preconditions.checkNotNull(instance.providesLiveRepository(liveApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
