/*
 * Implements Factory for PrefsHelper. get() takes SharedPreferences from its provider, passes them
 * to the module's providePrefHelper, and rejects a null result. Each get() builds a new helper, so
 * single-instance behaviour depends on the caller holding one result.
 */
package com.tn.repository.module;

import android.content.SharedPreferences;

import com.tn.repository.prefs.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvidePrefHelperFactory implements Factory<PrefsHelper> {
  private final PrefsModule module;

  private final Provider<SharedPreferences> prefProvider;

  public PrefsModule_ProvidePrefHelperFactory(PrefsModule module,
                                              Provider<SharedPreferences> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public PrefsHelper get() {
    return provideInstance(module, prefProvider);
  }

  public static PrefsHelper provideInstance(PrefsModule module,
                                            Provider<SharedPreferences> prefProvider) {
    // The SharedPreferences are obtained first and then passed to the module, which registers the
    // keys and builds the helper.
    return proxyProvidePrefHelper(module, prefProvider.get());
  }

  public static PrefsModule_ProvidePrefHelperFactory create(PrefsModule module,
                                                            Provider<SharedPreferences> prefProvider) {
    return new PrefsModule_ProvidePrefHelperFactory(module, prefProvider);
  }

  /**
   * Static, so a caller with the preferences already in hand can skip the provider.
   */
  public static PrefsHelper proxyProvidePrefHelper(PrefsModule instance,
                                                   SharedPreferences pref) {
    // A null helper from the module throws NullPointerException with this message rather than
    // being handed on.
    return Preconditions.checkNotNull(
        instance.providePrefHelper(pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
