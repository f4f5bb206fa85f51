/*
 * Supplies GetWeatherLocation to the Dagger graph by reading a WeatherRepository from its provider
 * and passing it to DomainModule.providesGetWeatherLocation. get() runs through provideInstance
 * and then proxyProvidesGetWeatherLocation, which rejects a null result. The factory keeps no
 * result of its own, so each get() calls the provider and the module again.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.GetWeatherLocation;
import com.tn.repository.contract.domain.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetWeatherLocationFactory
    implements Factory<GetWeatherLocation> {
  private final DomainModule module;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public DomainModule_ProvidesGetWeatherLocationFactory(
      DomainModule module, Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWeatherLocation get() {
    return provideInstance(module, weatherRepositoryProvider);
  }

  public static GetWeatherLocation provideInstance(
      DomainModule module, Provider<WeatherRepository> weatherRepositoryProvider) {
    // The repository is resolved only here, at request time, not when the factory is created.
    return proxyProvidesGetWeatherLocation(module, weatherRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetWeatherLocationFactory create(
      DomainModule module, Provider<WeatherRepository> weatherRepositoryProvider) {
    return new DomainModule_ProvidesGetWeatherLocationFactory(module, weatherRepositoryProvider);
  }

  public static GetWeatherLocation proxyProvidesGetWeatherLocation(
      DomainModule instance, WeatherRepository weatherRepository) {
    // A null return from the module method is turned into a NullPointerException with this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        instance.providesGetWeatherLocation(weatherRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
