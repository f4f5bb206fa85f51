/*
 * Dagger MembersInjector for VideosFragment. injectMembers takes the GetVideos use case and the
 * AdapterBusProvider from their Providers and assigns them straight to the fragment's fields. The
 * static inject methods let each field be set on its own. The fragment runs injection from
 * onActivityCreated through its content component.
 */
package com.tn.presentation.content.videos;

import com.tn.domain.interactors.GetVideos;
import com.tn.presentation.content.cover.adapter.AdapterBusProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<GetVideos> getVideosProvider;

  private final Provider<AdapterBusProvider> adapterBusProvider;

  public VideosFragment_MembersInjector(
      Provider<GetVideos> getVideosProvider,
      Provider<AdapterBusProvider> adapterBusProvider) {
    this.getVideosProvider = getVideosProvider;
    this.adapterBusProvider = adapterBusProvider;
  }

  public static MembersInjector<VideosFragment> create(
      Provider<GetVideos> getVideosProvider,
      Provider<AdapterBusProvider> adapterBusProvider) {
    return new VideosFragment_MembersInjector(getVideosProvider, adapterBusProvider);
  }

  /**
   * Runs before super.onActivityCreated, as VideosFragment calls it.
   */
  @Override
  public void injectMembers(VideosFragment instance) {
    injectGetVideos(instance, getVideosProvider.get());
    injectAdapterBusProvider(instance, adapterBusProvider.get());
  }

  public static void injectGetVideos(VideosFragment instance, GetVideos getVideos) {
    instance.getVideos = getVideos;
  }

  public static void injectAdapterBusProvider(
      VideosFragment instance, AdapterBusProvider adapterBusProvider) {
    instance.adapterBusProvider = adapterBusProvider;
  }
}
