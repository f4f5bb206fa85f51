/*
 * Dagger member injector for LiveLoaderActivity. injectMembers takes a GetLive from the provider
 * on each call and assigns it directly to the activity's liveUseCase field, so that field cannot
 * be private.
 */
package com.tn.presentation.live;

import com.tn.domain.interactors.GetLive;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLoaderActivity_MembersInjector
    implements MembersInjector<LiveLoaderActivity> {
  private final Provider<GetLive> liveUseCaseProvider;

  public LiveLoaderActivity_MembersInjector(Provider<GetLive> liveUseCaseProvider) {  
    this.liveUseCaseProvider = liveUseCaseProvider;
  }

  public static MembersInjector<LiveLoaderActivity> create(Provider<GetLive> liveUseCaseProvider) {  
    return new LiveLoaderActivity_MembersInjector(liveUseCaseProvider);
  }

  @Override
  public void injectMembers(LiveLoaderActivity instance) {  
    injectLiveUseCase(instance, liveUseCaseProvider.get());
  }

  /**
   * Static form for when the GetLive instance is already at hand.
   */
  public static void injectLiveUseCase(
      LiveLoaderActivity instance, GetLive liveUseCase) {  
    instance.liveUseCase = liveUseCase;
  }
}
