/*
 * Provides StoriesRepository values from RepositoryModule.providesStoriesRepository, fed by a
 * StoriesApi drawn from apiProvider. The order is fixed: get() delegates to provideInstance, which
 * resolves the StoriesApi. That then goes to proxyProvidesStoriesRepository, which invokes the
 * module and checks that the result is not null.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.StoriesRepository;
import com.tn.repository.contract.retrofit.StoriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesStoriesRepositoryFactory implements Factory<StoriesRepository> {
  private final RepositoryModule module;

  private final Provider<StoriesApi> apiProvider;

  public RepositoryModule_ProvidesStoriesRepositoryFactory(RepositoryModule module,
      Provider<StoriesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public StoriesRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static StoriesRepository provideInstance(RepositoryModule module,
      Provider<StoriesApi> apiProvider) {
    return proxyProvidesStoriesRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvidesStoriesRepositoryFactory create(
      RepositoryModule module, Provider<StoriesApi> apiProvider) {
    return new RepositoryModule_ProvidesStoriesRepositoryFactory(module, apiProvider);
  }

  /**
   * Can be called directly with a StoriesApi that is already resolved, bypassing the provider. The
   * same non-null rule applies and throws NullPointerException otherwise.
   */
  public static StoriesRepository proxyProvidesStoriesRepository(RepositoryModule instance,
      StoriesApi api) {
    return Preconditions.checkNotNull(instance.providesStoriesRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
