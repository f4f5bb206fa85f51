/*
 * Dagger members injector for RadioService: it holds one Provider per injected field and, on
 * injectMembers, pulls a value from each and assigns it straight into the service's
 * package-private fields. The static inject methods do the assignments and can also be called
 * alone.
 */
package com.tn.presentation.radio;

import com.tn.domain.interactors.GetRadio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class allow inject on the {@link RadioService}
 */
public final class RadioService_MembersInjector implements MembersInjector<RadioService> {
  /**
   * Each provider is asked for a value once per injectMembers call, so whether instances are
   * shared depends on the provider's scope.
   */
  private final Provider<GetRadio> getRadioProvider;
  private final Provider<RadioNotificationManager> radioNotificationManagerProvider;
  private final Provider<TNAudioManager> tnAudioManagerProvider;

  public RadioService_MembersInjector(Provider<GetRadio> getRadioProvider,
      Provider<RadioNotificationManager> radioNotificationManagerProvider,
      Provider<TNAudioManager> tnAudioManagerProvider) {
    this.getRadioProvider = getRadioProvider;
    this.radioNotificationManagerProvider = radioNotificationManagerProvider;
    this.tnAudioManagerProvider = tnAudioManagerProvider;
  }

  @Override
  public void injectMembers(RadioService instance) {
    // Fields are filled in a fixed order; none is checked for null.
    injectGetRadio(instance, getRadioProvider.get());
    injectRadioNotificationManager(instance, radioNotificationManagerProvider.get());
    injectTnAudioManager(instance, tnAudioManagerProvider.get());
  }

  /**
   * Factory equal to the constructor, returning the instance as a MembersInjector.
   */
  public static MembersInjector<RadioService> create(Provider<GetRadio> getRadioProvider,
      Provider<RadioNotificationManager> radioNotificationManagerProvider,
      Provider<TNAudioManager> tnAudioManagerProvider) {
    return new RadioService_MembersInjector(getRadioProvider, radioNotificationManagerProvider,
        tnAudioManagerProvider);
  }

  /**
   * Writes directly to the package-private field, which only works because this class shares
   * RadioService's package.
   */
  public static void injectGetRadio(RadioService instance, GetRadio getRadio) {
    instance.getRadio = getRadio;
  }

  public static void injectRadioNotificationManager(RadioService instance,
      RadioNotificationManager radioNotificationManager) {
    instance.radioNotificationManager = radioNotificationManager;
  }

  public static void injectTnAudioManager(RadioService instance, TNAudioManager tnAudioManager) {
    instance.tnAudioManager = tnAudioManager;
  }
}
