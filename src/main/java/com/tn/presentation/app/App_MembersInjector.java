/*
 * Fills App's two injectable fields, loggerTree and consistentPreferences, from their providers.
 * injectMembers resolves the logger tree first and then the preferences, assigning each straight
 * to the field. Because the fields are written directly, they must stay visible to this package.
 * The static inject methods let a caller set one field from an existing value without a provider.
 */
package com.tn.presentation.app;

import com.tn.repository.prefs.ConsistentPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Timber.Tree> loggerTreeProvider;

  private final Provider<ConsistentPreferences> consistentPreferencesProvider;

  public App_MembersInjector(
      Provider<Timber.Tree> loggerTreeProvider,
      Provider<ConsistentPreferences> consistentPreferencesProvider) {
    this.loggerTreeProvider = loggerTreeProvider;
    this.consistentPreferencesProvider = consistentPreferencesProvider;
  }

  public static MembersInjector<App> create(
      Provider<Timber.Tree> loggerTreeProvider,
      Provider<ConsistentPreferences> consistentPreferencesProvider) {
    return new App_MembersInjector(loggerTreeProvider, consistentPreferencesProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The logger tree is set before the preferences, so it is already present if reading the
    // preferences logs anything.
    injectLoggerTree(instance, loggerTreeProvider.get());
    injectConsistentPreferences(instance, consistentPreferencesProvider.get());
  }

  public static void injectLoggerTree(App instance, Timber.Tree loggerTree) {
    instance.loggerTree = loggerTree;
  }

  public static void injectConsistentPreferences(
      App instance, ConsistentPreferences consistentPreferences) {
    instance.consistentPreferences = consistentPreferences;
  }
}
