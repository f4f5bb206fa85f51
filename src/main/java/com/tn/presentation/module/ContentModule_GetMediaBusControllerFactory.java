/*
 * Supplies AdapterBusProvider. get delegates to provideInstance, which calls
 * proxyGetMediaBusController, and that proxy invokes the module method and throws if it returns
 * null. Nothing is cached here, so each get yields a fresh AdapterBusProvider. The static create
 * and proxy methods let callers build the factory or obtain a value without holding one.
 */
package com.tn.presentation.module;

import com.tn.presentation.content.cover.adapter.AdapterBusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_GetMediaBusControllerFactory implements Factory<AdapterBusProvider> {
  private final ContentModule module;

  public ContentModule_GetMediaBusControllerFactory(ContentModule module) {  
    this.module = module;
  }

  @Override
  public AdapterBusProvider get() {  
    return provideInstance(module);
  }

  public static AdapterBusProvider provideInstance(ContentModule module) {
    return proxyGetMediaBusController(module);
  }

  public static ContentModule_GetMediaBusControllerFactory create(ContentModule module) {
    return new ContentModule_GetMediaBusControllerFactory(module);
  }

  public static AdapterBusProvider proxyGetMediaBusController(ContentModule instance) {
    return Preconditions.checkNotNull(
        instance.getMediaBusController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
