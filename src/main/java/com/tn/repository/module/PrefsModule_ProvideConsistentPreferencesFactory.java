/*
 * Implements Factory for ConsistentPreferences. get() takes a PrefsHelper from its provider and
 * passes it to the module's provideConsistentPreferences. The result is checked for null. No
 * caching happens here, so each get() calls the module method again, and any single-instance
 * behaviour has to come from outside this class.
 */
package com.tn.repository.module;

import com.tn.repository.prefs.ConsistentPreferences;
import com.tn.repository.prefs.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvideConsistentPreferencesFactory implements Factory<ConsistentPreferences> {
  private final PrefsModule module;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public PrefsModule_ProvideConsistentPreferencesFactory(PrefsModule module,
                                                         Provider<PrefsHelper> prefsHelperProvider) {
    this.module = module;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public ConsistentPreferences get() {
    // Delegates to the static path so that callers holding only the module and provider get
    // identical behaviour.
    return provideInstance(module, prefsHelperProvider);
  }

  public static ConsistentPreferences provideInstance(PrefsModule module,
                                                      Provider<PrefsHelper> prefsHelperProvider) {
    // The helper is resolved from the provider before the module method runs, so a failure in
    // building the helper surfaces here.
    return proxyProvideConsistentPreferences(module, prefsHelperProvider.get());
  }

  public static PrefsModule_ProvideConsistentPreferencesFactory create(PrefsModule module,
                                                                       Provider<PrefsHelper> prefsHelperProvider) {
    return new PrefsModule_ProvideConsistentPreferencesFactory(module, prefsHelperProvider);
  }

  /**
   * Static, so it can be called with an already resolved PrefsHelper and no factory instance.
   */
  public static ConsistentPreferences proxyProvideConsistentPreferences(PrefsModule instance,
                                                                        PrefsHelper prefsHelper) {
    // A null result from the module becomes a NullPointerException carrying this message, instead
    // of a null being injected.
    return Preconditions.checkNotNull(
        instance.provideConsistentPreferences(prefsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
