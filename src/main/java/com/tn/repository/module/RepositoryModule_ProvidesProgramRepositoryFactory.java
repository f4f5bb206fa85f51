/*
 * Creates ProgramRepository instances through RepositoryModule.providesProgramRepository, which
 * takes a ProgramApi. The field and parameter named tagApiProvider hold a Provider<ProgramApi>.
 * Each get() asks that provider for a ProgramApi, then the proxy method calls the module and
 * requires a non-null result.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.ProgramRepository;
import com.tn.repository.contract.retrofit.ProgramApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesProgramRepositoryFactory implements Factory<ProgramRepository> {
  private final RepositoryModule module;

  private final Provider<ProgramApi> tagApiProvider;

  public RepositoryModule_ProvidesProgramRepositoryFactory(RepositoryModule module,
      Provider<ProgramApi> tagApiProvider) {
    this.module = module;
    this.tagApiProvider = tagApiProvider;
  }

  @Override
  public ProgramRepository get() {
    return provideInstance(module, tagApiProvider);
  }

  /**
   * The ProgramApi is resolved here, before the module method runs, so an exception from that
   * provider surfaces before any repository is built.
   */
  public static ProgramRepository provideInstance(RepositoryModule module,
      Provider<ProgramApi> tagApiProvider) {
    return proxyProvidesProgramRepository(module, tagApiProvider.get());
  }

  public static RepositoryModule_ProvidesProgramRepositoryFactory create(
      RepositoryModule module, Provider<ProgramApi> tagApiProvider) {
    return new RepositoryModule_ProvidesProgramRepositoryFactory(module, tagApiProvider);
  }

  public static ProgramRepository proxyProvidesProgramRepository(RepositoryModule instance,
      ProgramApi tagApi) {
    return Preconditions.checkNotNull(instance.providesProgramRepository(tagApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
