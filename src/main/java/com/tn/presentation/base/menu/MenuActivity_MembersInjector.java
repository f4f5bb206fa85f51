/*
 * Sets a MenuActivity's two package-private weather use case fields. injectMembers calls get()
 * once on each provider per call and assigns the results; the static inject methods each set one
 * field directly from a given value. The fields must be set before updateWeather reaches its
 * location fetch, which passes them to Weather.getWeather.
 */
package com.tn.presentation.base.menu;

import com.tn.domain.interactors.GetWeatherData;
import com.tn.domain.interactors.GetWeatherLocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<GetWeatherLocation> weatherLocationUseCaseProvider;

  private final Provider<GetWeatherData> weatherDataUseCaseProvider;

  public MenuActivity_MembersInjector(
      Provider<GetWeatherLocation> weatherLocationUseCaseProvider,
      Provider<GetWeatherData> weatherDataUseCaseProvider) {
    this.weatherLocationUseCaseProvider = weatherLocationUseCaseProvider;
    this.weatherDataUseCaseProvider = weatherDataUseCaseProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<MenuActivity> create(
      Provider<GetWeatherLocation> weatherLocationUseCaseProvider,
      Provider<GetWeatherData> weatherDataUseCaseProvider) {
    return new MenuActivity_MembersInjector(
        weatherLocationUseCaseProvider, weatherDataUseCaseProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    instance.weatherLocationUseCase = weatherLocationUseCaseProvider.get();
    instance.weatherDataUseCase = weatherDataUseCaseProvider.get();
  }

  public static void injectWeatherLocationUseCase(
      MenuActivity instance, GetWeatherLocation weatherLocationUseCase) {
    instance.weatherLocationUseCase = weatherLocationUseCase;
  }

  public static void injectWeatherDataUseCase(
      MenuActivity instance, GetWeatherData weatherDataUseCase) {
    instance.weatherDataUseCase = weatherDataUseCase;
  }
}
