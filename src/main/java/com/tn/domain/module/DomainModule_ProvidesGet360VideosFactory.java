/*
 * Dagger factory that builds Get360Videos on demand. It holds the module and a VideoRepository
 * provider. Each get() asks the provider for a repository and passes it to the module's
 * providesGet360Videos. A null result is rejected with a NullPointerException.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.Get360Videos;
import com.tn.repository.contract.domain.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGet360VideosFactory implements Factory<Get360Videos> {
  private final DomainModule module;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public DomainModule_ProvidesGet360VideosFactory(
      DomainModule module, Provider<VideoRepository> videoRepositoryProvider) {
    this.module = module;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public Get360Videos get() {
    // Delegates to the static path, so instance and static callers build the interactor in the
    // same way.
    return provideInstance(module, videoRepositoryProvider);
  }

  public static Get360Videos provideInstance(
      DomainModule module, Provider<VideoRepository> videoRepositoryProvider) {
    // The provider is queried on every call, so each Get360Videos gets whatever repository that
    // provider hands out at that moment.
    return proxyProvidesGet360Videos(module, videoRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGet360VideosFactory create(
      DomainModule module, Provider<VideoRepository> videoRepositoryProvider) {
    return new DomainModule_ProvidesGet360VideosFactory(module, videoRepositoryProvider);
  }

  public static Get360Videos proxyProvidesGet360Videos(
      DomainModule instance, VideoRepository repo) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        instance.providesGet360Videos(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
