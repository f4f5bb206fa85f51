/*
 * Dagger factory that builds GetTagBlocks through DomainModule.providesGetTagBlocks. It keeps the
 * module and a TagRepository provider. Each get() asks the provider for a repository, calls the
 * module and rejects a null interactor.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.GetTagBlocks;
import com.tn.repository.contract.domain.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetTagBlocksFactory implements Factory<GetTagBlocks> {
  private final DomainModule module;

  private final Provider<TagRepository> tagRepositoryProvider;

  public DomainModule_ProvidesGetTagBlocksFactory(
      DomainModule module, Provider<TagRepository> tagRepositoryProvider) {
    this.module = module;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public GetTagBlocks get() {
    // Delegates to provideInstance, so a GetTagBlocks is never cached here.
    return provideInstance(module, tagRepositoryProvider);
  }

  public static GetTagBlocks provideInstance(
      DomainModule module, Provider<TagRepository> tagRepositoryProvider) {
    // Fetches a TagRepository from the provider first, then hands it to the null-checking proxy.
    return proxyProvidesGetTagBlocks(module, tagRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetTagBlocksFactory create(
      DomainModule module, Provider<TagRepository> tagRepositoryProvider) {
    // Only stores the module and provider; no repository or interactor is built until get() runs.
    return new DomainModule_ProvidesGetTagBlocksFactory(module, tagRepositoryProvider);
  }

  public static GetTagBlocks proxyProvidesGetTagBlocks(
      DomainModule instance, TagRepository repo) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesGetTagBlocks(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
