/*
 * Dagger MembersInjector for TagsActivity. It holds one Provider per injected dependency, and
 * injectMembers takes a value from each Provider and stores it in the matching field. The two
 * weather use cases are set through MenuActivity_MembersInjector's static setters, so the parent
 * class's fields are filled first. The tag use case and the adapter bus provider are then assigned
 * straight to TagsActivity's fields. The static inject methods let each field be set on its own
 * without building an injector.
 */
package com.tn.presentation.content.tags;

import com.tn.domain.interactors.GetTagBlocks;
import com.tn.domain.interactors.GetWeatherData;
import com.tn.domain.interactors.GetWeatherLocation;
import com.tn.presentation.base.menu.MenuActivity_MembersInjector;
import com.tn.presentation.content.cover.adapter.AdapterBusProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagsActivity_MembersInjector implements MembersInjector<TagsActivity> {
  private final Provider<GetWeatherLocation> weatherLocationUseCaseProvider;

  private final Provider<GetWeatherData> weatherDataUseCaseProvider;

  private final Provider<GetTagBlocks> getTagBlocksProvider;

  private final Provider<AdapterBusProvider> adapterBusProvider;

  public TagsActivity_MembersInjector(
      Provider<GetWeatherLocation> weatherLocationUseCaseProvider,
      Provider<GetWeatherData> weatherDataUseCaseProvider,
      Provider<GetTagBlocks> getTagBlocksProvider,
      Provider<AdapterBusProvider> adapterBusProvider) {
    this.weatherLocationUseCaseProvider = weatherLocationUseCaseProvider;
    this.weatherDataUseCaseProvider = weatherDataUseCaseProvider;
    this.getTagBlocksProvider = getTagBlocksProvider;
    this.adapterBusProvider = adapterBusProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with these providers.
   */
  public static MembersInjector<TagsActivity> create(
      Provider<GetWeatherLocation> weatherLocationUseCaseProvider,
      Provider<GetWeatherData> weatherDataUseCaseProvider,
      Provider<GetTagBlocks> getTagBlocksProvider,
      Provider<AdapterBusProvider> adapterBusProvider) {
    return new TagsActivity_MembersInjector(
        weatherLocationUseCaseProvider,
        weatherDataUseCaseProvider,
        getTagBlocksProvider,
        adapterBusProvider);
  }

  /**
   * Runs when TagsActivity calls inject on its TagComponent. Whether get() hands back a shared or
   * a new instance depends on each Provider's binding.
   */
  @Override
  public void injectMembers(TagsActivity instance) {
    MenuActivity_MembersInjector.injectWeatherLocationUseCase(
        instance, weatherLocationUseCaseProvider.get());
    MenuActivity_MembersInjector.injectWeatherDataUseCase(
        instance, weatherDataUseCaseProvider.get());
    injectGetTagBlocks(instance, getTagBlocksProvider.get());
    injectAdapterBusProvider(instance, adapterBusProvider.get());
  }

  /**
   * Direct field assignment needs TagsActivity's field to be non-private and in this package.
   */
  public static void injectGetTagBlocks(TagsActivity instance, GetTagBlocks getTagBlocks) {
    instance.getTagBlocks = getTagBlocks;
  }

  public static void injectAdapterBusProvider(
      TagsActivity instance, AdapterBusProvider adapterBusProvider) {
    instance.adapterBusProvider = adapterBusProvider;
  }
}
