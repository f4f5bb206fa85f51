/*
 * Builds a GetVideos for the Dagger graph by taking a VideoRepository and a ProgramRepository from
 * their providers and passing both to DomainModule.providesGetVideos. get() delegates to the
 * static provideInstance, which resolves the two providers in that order. It then calls
 * proxyProvidesGetVideos, where the null check lives. This class holds no result between calls, so
 * each get() calls both providers and the module method again.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.GetVideos;
import com.tn.repository.contract.domain.ProgramRepository;
import com.tn.repository.contract.domain.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetVideosFactory implements Factory<GetVideos> {
  private final DomainModule module;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public DomainModule_ProvidesGetVideosFactory(
      DomainModule module,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.module = module;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public GetVideos get() {
    // The instance path and the static path share one code route, so callers that only hold
    // providers get the same checks as get().
    return provideInstance(module, videoRepositoryProvider, programRepositoryProvider);
  }

  public static GetVideos provideInstance(
      DomainModule module,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    // Repositories are fetched when the object is requested, not when the factory is built, so a
    // failing provider throws from get() rather than from create().
    return proxyProvidesGetVideos(
        module, videoRepositoryProvider.get(), programRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetVideosFactory create(
      DomainModule module,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new DomainModule_ProvidesGetVideosFactory(
        module, videoRepositoryProvider, programRepositoryProvider);
  }

  public static GetVideos proxyProvidesGetVideos(
      DomainModule instance,
      VideoRepository videoRepository,
      ProgramRepository programRepository) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of letting null enter the graph.
    return Preconditions.checkNotNull(
        instance.providesGetVideos(videoRepository, programRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
