/*
 * Dagger factory that supplies the Application held by an AppModule. get, provideInstance and
 * proxyGetApplication all end in module.getApplication(), and the factory keeps no instance of its
 * own.
 */
package com.tn.presentation.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_GetApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppModule module) {
    return proxyGetApplication(module);
  }

  public static AppModule_GetApplicationFactory create(AppModule module) {
    return new AppModule_GetApplicationFactory(module);
  }

  public static Application proxyGetApplication(AppModule instance) {
    // A null from getApplication becomes a NullPointerException with this message, because the
    // provider is not marked nullable.
    return Preconditions.checkNotNull(
        instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
