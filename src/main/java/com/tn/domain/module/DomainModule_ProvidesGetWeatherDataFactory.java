/*
 * Supplies GetWeatherData to the Dagger graph by reading a WeatherRepository from its provider and
 * handing it to DomainModule.providesGetWeatherData. get() passes through provideInstance, which
 * resolves the provider. It then calls proxyProvidesGetWeatherData, which rejects a null result.
 * Nothing is kept between calls, so each get() consults the provider and the module again.
 */
package com.tn.domain.module;

import com.tn.domain.interactors.GetWeatherData;
import com.tn.repository.contract.domain.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetWeatherDataFactory
    implements Factory<GetWeatherData> {
  private final DomainModule module;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public DomainModule_ProvidesGetWeatherDataFactory(
      DomainModule module, Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWeatherData get() {
    return provideInstance(module, weatherRepositoryProvider);
  }

  public static GetWeatherData provideInstance(
      DomainModule module, Provider<WeatherRepository> weatherRepositoryProvider) {
    // The provider is read at request time, so whatever scope its binding has decides whether the
    // same repository comes back each time.
    return proxyProvidesGetWeatherData(module, weatherRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetWeatherDataFactory create(
      DomainModule module, Provider<WeatherRepository> weatherRepositoryProvider) {
    return new DomainModule_ProvidesGetWeatherDataFactory(module, weatherRepositoryProvider);
  }

  public static GetWeatherData proxyProvidesGetWeatherData(
      DomainModule instance, WeatherRepository weatherRepository) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesGetWeatherData(weatherRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
