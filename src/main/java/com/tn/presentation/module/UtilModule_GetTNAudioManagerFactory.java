/*
 * Supplies TNAudioManager by combining the UtilModule with a Context provider. On each get,
 * provideInstance pulls a Context and hands it to getTNAudioManager. The proxy throws if the
 * module returns null, so every call yields a new manager.
 */
package com.tn.presentation.module;

import android.content.Context;

import com.tn.presentation.radio.TNAudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_GetTNAudioManagerFactory implements Factory<TNAudioManager> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_GetTNAudioManagerFactory(UtilModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TNAudioManager get() {  
    return provideInstance(module, contextProvider);
  }

  public static TNAudioManager provideInstance(UtilModule module, Provider<Context> contextProvider) {  
    // The Context is read from the provider on each call, so each TNAudioManager gets whatever
    // Context the provider returns at that moment.
    return proxyGetTNAudioManager(module, contextProvider.get());
  }

  public static UtilModule_GetTNAudioManagerFactory create(UtilModule module, Provider<Context> contextProvider) {  
    return new UtilModule_GetTNAudioManagerFactory(module, contextProvider);
  }

  public static TNAudioManager proxyGetTNAudioManager(UtilModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.getTNAudioManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
