/*
 * Dagger factory that builds GetMam through DomainModule.providesGetMam. It holds the module and a
 * MamRepository provider. On each get() it fetches a repository and refuses a null interactor from
 * the module.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.GetMam;
import com.tn.repository.contract.domain.MamRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetMamFactory implements Factory<GetMam> {
  private final DomainModule module;

  private final Provider<MamRepository> mamRepositoryProvider;

  public DomainModule_ProvidesGetMamFactory(
      DomainModule module, Provider<MamRepository> mamRepositoryProvider) {
    this.module = module;
    this.mamRepositoryProvider = mamRepositoryProvider;
  }

  @Override
  public GetMam get() {
    // Every call builds a new GetMam through the static path.
    return provideInstance(module, mamRepositoryProvider);
  }

  public static GetMam provideInstance(
      DomainModule module, Provider<MamRepository> mamRepositoryProvider) {
    // The repository is fetched from the provider before the module method runs.
    return proxyProvidesGetMam(module, mamRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetMamFactory create(
      DomainModule module, Provider<MamRepository> mamRepositoryProvider) {
    // Builds the factory from a module and a provider without fetching a repository yet.
    return new DomainModule_ProvidesGetMamFactory(module, mamRepositoryProvider);
  }

  public static GetMam proxyProvidesGetMam(DomainModule instance, MamRepository repo) {
    // A null from providesGetMam throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesGetMam(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
