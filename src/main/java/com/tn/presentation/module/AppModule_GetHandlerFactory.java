/*
 * Supplies the module's Handler through get, provideInstance and then the null-checking proxy.
 * This factory caches nothing: each get calls getHandler, which constructs a new Handler, so any
 * single shared instance must come from whatever scopes the binding.
 */
package com.tn.presentation.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetHandlerFactory implements Factory<Handler> {
  private final AppModule module;

  public AppModule_GetHandlerFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public Handler get() {  
    return provideInstance(module);
  }

  public static Handler provideInstance(AppModule module) {
    return proxyGetHandler(module);
  }

  public static AppModule_GetHandlerFactory create(AppModule module) {
    return new AppModule_GetHandlerFactory(module);
  }

  public static Handler proxyGetHandler(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
