/*
 * Supplies RadioNotificationManager from a NotificationModule and a Context provider. Each get
 * asks contextProvider for a Context and passes it to the module's
 * provideRadioNotificationManager. The proxy rejects a null result with an exception, so a new
 * manager is built per call.
 */
package com.tn.presentation.module;

import android.content.Context;

import com.tn.presentation.radio.RadioNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideRadioNotificationManagerFactory implements Factory<RadioNotificationManager> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideRadioNotificationManagerFactory(NotificationModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RadioNotificationManager get() {  
    return provideInstance(module, contextProvider);
  }

  public static RadioNotificationManager provideInstance(NotificationModule module, Provider<Context> contextProvider) {  
    // contextProvider.get() runs on every request rather than in the constructor, so the Context
    // is resolved at call time and any failure in producing it surfaces here.
    return proxyProvideRadioNotificationManager(module, contextProvider.get());
  }

  public static NotificationModule_ProvideRadioNotificationManagerFactory create(NotificationModule module, Provider<Context> contextProvider) {  
    return new NotificationModule_ProvideRadioNotificationManagerFactory(module, contextProvider);
  }

  public static RadioNotificationManager proxyProvideRadioNotificationManager(NotificationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRadioNotificationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
