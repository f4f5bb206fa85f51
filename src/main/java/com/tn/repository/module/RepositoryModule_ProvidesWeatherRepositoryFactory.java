/*
 * Delivers a WeatherRepository built by RepositoryModule.providesWeatherRepository from a
 * WeatherApi. The public constructor and the static create() produce the same kind of factory.
 * get() then fetches a WeatherApi from weatherApiProvider and forwards it, with the module, to the
 * proxy method.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.WeatherRepository;
import com.tn.repository.contract.retrofit.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesWeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final RepositoryModule module;

  private final Provider<WeatherApi> weatherApiProvider;

  public RepositoryModule_ProvidesWeatherRepositoryFactory(RepositoryModule module,
      Provider<WeatherApi> weatherApiProvider) {
    this.module = module;
    this.weatherApiProvider = weatherApiProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideInstance(module, weatherApiProvider);
  }

  public static WeatherRepository provideInstance(RepositoryModule module,
      Provider<WeatherApi> weatherApiProvider) {
    return proxyProvidesWeatherRepository(module, weatherApiProvider.get());
  }

  public static RepositoryModule_ProvidesWeatherRepositoryFactory create(RepositoryModule module,
      Provider<WeatherApi> weatherApiProvider) {
    return new RepositoryModule_ProvidesWeatherRepositoryFactory(module, weatherApiProvider);
  }

  /**
   * Checks the module's result for null and throws NullPointerException with the message shown if
   * it is null. get() therefore either returns a WeatherRepository or fails with an exception.
   */
  public static WeatherRepository proxyProvidesWeatherRepository(RepositoryModule instance,
      WeatherApi weatherApi) {
    return Preconditions.checkNotNull(instance.providesWeatherRepository(weatherApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
