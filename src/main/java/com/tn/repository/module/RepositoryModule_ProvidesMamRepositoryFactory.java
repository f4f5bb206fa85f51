/*
 * Builds a MamRepository from RepositoryModule.providesMamRepository. The static create() wraps a
 * module and a MamApi provider in a new factory. get() then resolves the MamApi and routes it,
 * with the module, through provideInstance and the proxy method, which requires a non-null return.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.MamRepository;
import com.tn.repository.contract.retrofit.MamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesMamRepositoryFactory implements Factory<MamRepository> {
  private final RepositoryModule module;

  private final Provider<MamApi> mamApiProvider;

  public RepositoryModule_ProvidesMamRepositoryFactory(RepositoryModule module,
      Provider<MamApi> mamApiProvider) {
    this.module = module;
    this.mamApiProvider = mamApiProvider;
  }

  @Override
  public MamRepository get() {
    return provideInstance(module, mamApiProvider);
  }

  /**
   * Calls mamApiProvider.get() on every invocation, so the MamApi received depends on how that
   * provider is scoped.
   */
  public static MamRepository provideInstance(RepositoryModule module,
      Provider<MamApi> mamApiProvider) {
    return proxyProvidesMamRepository(module, mamApiProvider.get());
  }

  public static RepositoryModule_ProvidesMamRepositoryFactory create(RepositoryModule module,
      Provider<MamApi> mamApiProvider) {
    return new RepositoryModule_ProvidesMamRepositoryFactory(module, mamApiProvider);
  }

  public static MamRepository proxyProvidesMamRepository(RepositoryModule instance, MamApi mamApi) {
    return Preconditions.checkNotNull(instance.providesMamRepository(mamApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
