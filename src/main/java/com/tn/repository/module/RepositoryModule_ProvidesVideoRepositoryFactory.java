/*
 * Builds a VideoRepository from two API dependencies, a VideoApi and a Video360Api, by calling
 * RepositoryModule.providesVideoRepository. Both providers are stored at construction. Each get()
 * resolves them in turn and passes the pair, plus the module, through provideInstance to the proxy
 * method, which demands a non-null repository.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.VideoRepository;
import com.tn.repository.contract.retrofit.Video360Api;
import com.tn.repository.contract.retrofit.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesVideoRepositoryFactory implements Factory<VideoRepository> {
  private final RepositoryModule module;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<Video360Api> video360ApiProvider;

  public RepositoryModule_ProvidesVideoRepositoryFactory(RepositoryModule module,
      Provider<VideoApi> videoApiProvider, Provider<Video360Api> video360ApiProvider) {
    this.module = module;
    this.videoApiProvider = videoApiProvider;
    this.video360ApiProvider = video360ApiProvider;
  }

  @Override
  public VideoRepository get() {
    return provideInstance(module, videoApiProvider, video360ApiProvider);
  }

  /**
   * Java evaluates arguments left to right, so videoApiProvider is queried before
   * video360ApiProvider. If the first provider throws, the second is never called.
   */
  public static VideoRepository provideInstance(RepositoryModule module,
      Provider<VideoApi> videoApiProvider, Provider<Video360Api> video360ApiProvider) {
    return proxyProvidesVideoRepository(module, videoApiProvider.get(), video360ApiProvider.get());
  }

  public static RepositoryModule_ProvidesVideoRepositoryFactory create(RepositoryModule module,
      Provider<VideoApi> videoApiProvider, Provider<Video360Api> video360ApiProvider) {
    return new RepositoryModule_ProvidesVideoRepositoryFactory(module, videoApiProvider, video360ApiProvider);
  }

  /**
   * The argument order matches the module method: VideoApi first, then Video360Api.
   */
  public static VideoRepository proxyProvidesVideoRepository(RepositoryModule instance,
      VideoApi videoApi, Video360Api video360Api) {
    return Preconditions.checkNotNull(instance.providesVideoRepository(videoApi, video360Api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
