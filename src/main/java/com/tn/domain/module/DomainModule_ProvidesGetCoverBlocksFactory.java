/*
 * Dagger factory that builds GetCover through DomainModule.providesGetCoverBlocks. It holds the
 * module and a CoverRepository provider and fetches a repository on each get(). The module's
 * return value must not be null.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.GetCover;
import com.tn.repository.contract.domain.CoverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetCoverBlocksFactory implements Factory<GetCover> {
  private final DomainModule module;

  private final Provider<CoverRepository> coverRepositoryProvider;

  public DomainModule_ProvidesGetCoverBlocksFactory(
      DomainModule module, Provider<CoverRepository> coverRepositoryProvider) {
    this.module = module;
    this.coverRepositoryProvider = coverRepositoryProvider;
  }

  @Override
  public GetCover get() {
    // Each get() runs the full construction again, so callers never share a cached GetCover from
    // this factory.
    return provideInstance(module, coverRepositoryProvider);
  }

  public static GetCover provideInstance(
      DomainModule module, Provider<CoverRepository> coverRepositoryProvider) {
    // Pulls a fresh repository from the provider, then hands it to the null-checking proxy.
    return proxyProvidesGetCoverBlocks(module, coverRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetCoverBlocksFactory create(
      DomainModule module, Provider<CoverRepository> coverRepositoryProvider) {
    // Static entry point that pairs a module with a repository provider for the graph.
    return new DomainModule_ProvidesGetCoverBlocksFactory(module, coverRepositoryProvider);
  }

  public static GetCover proxyProvidesGetCoverBlocks(
      DomainModule instance, CoverRepository repo) {
    // A null from providesGetCoverBlocks ends in a NullPointerException with this message, not a
    // null interactor.
    return Preconditions.checkNotNull(
        instance.providesGetCoverBlocks(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
