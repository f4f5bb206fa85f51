/*
 * Dagger factory that builds GetStories through DomainModule.providesGetStories. It holds the
 * module and a StoriesRepository provider, fetches a repository on each get() and rejects a null
 * interactor.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.GetStories;
import com.tn.repository.contract.domain.StoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetStoriesFactory implements Factory<GetStories> {
  private final DomainModule module;

  private final Provider<StoriesRepository> repoProvider;

  public DomainModule_ProvidesGetStoriesFactory(
      DomainModule module, Provider<StoriesRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetStories get() {
    // Each call builds a new GetStories through the static path below.
    return provideInstance(module, repoProvider);
  }

  public static GetStories provideInstance(
      DomainModule module, Provider<StoriesRepository> repoProvider) {
    // The repository comes from repoProvider each time, so its lifetime depends on that provider's
    // binding.
    return proxyProvidesGetStories(module, repoProvider.get());
  }

  public static DomainModule_ProvidesGetStoriesFactory create(
      DomainModule module, Provider<StoriesRepository> repoProvider) {
    // Static creator storing the module and provider for later get() calls.
    return new DomainModule_ProvidesGetStoriesFactory(module, repoProvider);
  }

  public static GetStories proxyProvidesGetStories(
      DomainModule instance, StoriesRepository repo) {
    // A null from providesGetStories is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesGetStories(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
