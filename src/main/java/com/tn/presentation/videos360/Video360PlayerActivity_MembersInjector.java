/*
 * Sets the tnAudioManager field of a Video360PlayerActivity, calling the provider's get each time
 * injectMembers runs. The static injectTnAudioManager writes a given manager straight into an
 * instance, which works because the field is package-private in the same package.
 */
package com.tn.presentation.videos360;

import com.tn.presentation.radio.TNAudioManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Video360PlayerActivity_MembersInjector implements MembersInjector<Video360PlayerActivity> {
  private final Provider<TNAudioManager> tnAudioManagerProvider;

  public Video360PlayerActivity_MembersInjector(Provider<TNAudioManager> tnAudioManagerProvider) {
    this.tnAudioManagerProvider = tnAudioManagerProvider;
  }

  public static MembersInjector<Video360PlayerActivity> create(
      Provider<TNAudioManager> tnAudioManagerProvider) {
    return new Video360PlayerActivity_MembersInjector(tnAudioManagerProvider);
  }

  @Override
  public void injectMembers(Video360PlayerActivity instance) {
    injectTnAudioManager(instance, tnAudioManagerProvider.get());
  }

  public static void injectTnAudioManager(
      Video360PlayerActivity instance, TNAudioManager tnAudioManager) {
    instance.tnAudioManager = tnAudioManager;
  }
}
