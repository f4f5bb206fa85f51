/*
 * Turns RepositoryModule.providesRadioRepository into a Factory<RadioRepository>. The factory
 * keeps the module and a RadioApi provider for its whole lifetime. get() pulls a RadioApi from the
 * provider and passes it, with the module, to the static proxy, which calls the module and rejects
 * a null result.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.RadioRepository;
import com.tn.repository.contract.retrofit.RadioApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesRadioRepositoryFactory implements Factory<RadioRepository> {
  private final RepositoryModule module;

  private final Provider<RadioApi> radioApiProvider;

  /**
   * Both arguments are stored as given, without null checks. A null module or provider shows up
   * only as a NullPointerException once get() is called.
   */
  public RepositoryModule_ProvidesRadioRepositoryFactory(RepositoryModule module,
      Provider<RadioApi> radioApiProvider) {
    this.module = module;
    this.radioApiProvider = radioApiProvider;
  }

  @Override
  public RadioRepository get() {
    return provideInstance(module, radioApiProvider);
  }

  public static RadioRepository provideInstance(RepositoryModule module,
      Provider<RadioApi> radioApiProvider) {
    return proxyProvidesRadioRepository(module, radioApiProvider.get());
  }

  public static RepositoryModule_ProvidesRadioRepositoryFactory create(RepositoryModule module,
      Provider<RadioApi> radioApiProvider) {
    return new RepositoryModule_ProvidesRadioRepositoryFactory(module, radioApiProvider);
  }

  public static RadioRepository proxyProvidesRadioRepository(RepositoryModule instance,
      RadioApi radioApi) {
    return Preconditions.checkNotNull(instance.providesRadioRepository(radioApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
