/*
 * Dagger members injector for Videos360ListActivity: it holds one provider per injected field, and
 * injectMembers takes a value from each and writes it into the activity. The two weather use cases
 * are MenuActivity fields, so they go through MenuActivity_MembersInjector's static setters; only
 * get360Videos is set here.
 */
package com.tn.presentation.videos360;

import com.tn.domain.interactors.Get360Videos;
import com.tn.domain.interactors.GetWeatherData;
import com.tn.domain.interactors.GetWeatherLocation;
import com.tn.presentation.base.menu.MenuActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Videos360ListActivity_MembersInjector implements MembersInjector<Videos360ListActivity> {
  private final Provider<GetWeatherLocation> weatherLocationUseCaseProvider;

  private final Provider<GetWeatherData> weatherDataUseCaseProvider;

  private final Provider<Get360Videos> get360VideosProvider;

  public Videos360ListActivity_MembersInjector(
      Provider<GetWeatherLocation> weatherLocationUseCaseProvider,
      Provider<GetWeatherData> weatherDataUseCaseProvider,
      Provider<Get360Videos> get360VideosProvider) {
    this.weatherLocationUseCaseProvider = weatherLocationUseCaseProvider;
    this.weatherDataUseCaseProvider = weatherDataUseCaseProvider;
    this.get360VideosProvider = get360VideosProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<Videos360ListActivity> create(
      Provider<GetWeatherLocation> weatherLocationUseCaseProvider,
      Provider<GetWeatherData> weatherDataUseCaseProvider,
      Provider<Get360Videos> get360VideosProvider) {
    return new Videos360ListActivity_MembersInjector(
        weatherLocationUseCaseProvider, weatherDataUseCaseProvider, get360VideosProvider);
  }

  @Override
  public void injectMembers(Videos360ListActivity instance) {
    // The weather fields are set first, then the 360 use case; each provider's get() is called
    // once per injection.
    MenuActivity_MembersInjector.injectWeatherLocationUseCase(
        instance, weatherLocationUseCaseProvider.get());
    MenuActivity_MembersInjector.injectWeatherDataUseCase(instance, weatherDataUseCaseProvider.get());
    injectGet360Videos(instance, get360VideosProvider.get());
  }

  /**
   * Writes the field directly, so get360Videos must stay non-private.
   */
  public static void injectGet360Videos(Videos360ListActivity instance, Get360Videos get360Videos) {
    instance.get360Videos = get360Videos;
  }
}
