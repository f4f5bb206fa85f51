/*
 * Dagger factory that builds GetRadio through DomainModule.providesGetRadio. It keeps the module
 * and a RadioRepository provider. Each get() fetches a repository, calls the module and
 * null-checks the result.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.GetRadio;
import com.tn.repository.contract.domain.RadioRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetRadioFactory implements Factory<GetRadio> {
  private final DomainModule module;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public DomainModule_ProvidesGetRadioFactory(
      DomainModule module, Provider<RadioRepository> radioRepositoryProvider) {
    this.module = module;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public GetRadio get() {
    // Delegates to provideInstance so instance and static callers behave the same.
    return provideInstance(module, radioRepositoryProvider);
  }

  public static GetRadio provideInstance(
      DomainModule module, Provider<RadioRepository> radioRepositoryProvider) {
    // Asks the provider for a RadioRepository on every call, then passes it to the proxy.
    return proxyProvidesGetRadio(module, radioRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetRadioFactory create(
      DomainModule module, Provider<RadioRepository> radioRepositoryProvider) {
    // Only stores its arguments; no repository is requested until get() runs.
    return new DomainModule_ProvidesGetRadioFactory(module, radioRepositoryProvider);
  }

  public static GetRadio proxyProvidesGetRadio(DomainModule instance, RadioRepository repo) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesGetRadio(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
