/*
 * Supplies a Context by calling the module's getApplicationContext on each get. The static create
 * and proxy methods let callers build the factory or resolve the value directly. The null check
 * turns a null result into an exception with a fixed message.
 */
package com.tn.presentation.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_GetApplicationContextFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {  
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyGetApplicationContext(module);
  }

  public static AppModule_GetApplicationContextFactory create(AppModule module) {
    return new AppModule_GetApplicationContextFactory(module);
  }

  public static Context proxyGetApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
