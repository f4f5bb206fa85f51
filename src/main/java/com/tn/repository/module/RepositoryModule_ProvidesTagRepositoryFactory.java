/*
 * Yields a TagRepository by combining the stored RepositoryModule with a TagApi from
 * tagApiProvider and calling providesTagRepository. No instance is kept between calls. Two get()
 * calls therefore return whatever the module returns each time, which may be two distinct
 * repositories.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.TagRepository;
import com.tn.repository.contract.retrofit.TagApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesTagRepositoryFactory implements Factory<TagRepository> {
  private final RepositoryModule module;

  private final Provider<TagApi> tagApiProvider;

  public RepositoryModule_ProvidesTagRepositoryFactory(RepositoryModule module,
      Provider<TagApi> tagApiProvider) {
    this.module = module;
    this.tagApiProvider = tagApiProvider;
  }

  @Override
  public TagRepository get() {
    return provideInstance(module, tagApiProvider);
  }

  public static TagRepository provideInstance(RepositoryModule module,
      Provider<TagApi> tagApiProvider) {
    return proxyProvidesTagRepository(module, tagApiProvider.get());
  }

  public static RepositoryModule_ProvidesTagRepositoryFactory create(RepositoryModule module,
      Provider<TagApi> tagApiProvider) {
    return new RepositoryModule_ProvidesTagRepositoryFactory(module, tagApiProvider);
  }

  /**
   * Guards against a null from the module method: a null becomes a NullPointerException with the
   * fixed message instead of reaching the injection site.
   */
  public static TagRepository proxyProvidesTagRepository(RepositoryModule instance, TagApi tagApi) {
    return Preconditions.checkNotNull(instance.providesTagRepository(tagApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
