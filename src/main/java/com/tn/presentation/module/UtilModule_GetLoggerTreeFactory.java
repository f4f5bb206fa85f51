/*
 * Supplies the Timber.Tree binding. get routes through provideInstance to proxyGetLoggerTree,
 * which calls the module's getLoggerTree and throws on null. Nothing is cached here, so each call
 * constructs a new LoggerTree.
 */
package com.tn.presentation.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class UtilModule_GetLoggerTreeFactory implements Factory<Timber.Tree> {
  private final UtilModule module;

  public UtilModule_GetLoggerTreeFactory(UtilModule module) {  
    this.module = module;
  }

  @Override
  public Timber.Tree get() {  
    return provideInstance(module);
  }

  public static Timber.Tree provideInstance(UtilModule module) {
    return proxyGetLoggerTree(module);
  }

  public static UtilModule_GetLoggerTreeFactory create(UtilModule module) {
    return new UtilModule_GetLoggerTreeFactory(module);
  }

  public static Timber.Tree proxyGetLoggerTree(UtilModule instance) {
    return Preconditions.checkNotNull(
        instance.getLoggerTree(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
