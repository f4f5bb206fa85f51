/*
 * Supplies a Gson from the held RepositoryModule's providesLiveGson, which takes no arguments, so
 * this factory needs no providers. get() goes through provideInstance to proxyProvidesLiveGson,
 * which throws a NullPointerException if the module returns null; each get() calls the module
 * again.
 */
package com.tn.repository.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesLiveGsonFactory implements Factory<Gson> {
    private final RepositoryModule module;

    public RepositoryModule_ProvidesLiveGsonFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideInstance(module);
    }

    public static Gson provideInstance(RepositoryModule module) {
        return proxyProvidesLiveGson(module);
    }

    public static RepositoryModule_ProvidesLiveGsonFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidesLiveGsonFactory(module);
    }

    public static Gson proxyProvidesLiveGson(RepositoryModule instance) {
        return Preconditions.checkNotNull(instance.providesLiveGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
