/*
 * Supplies BaseUrl by forwarding to RepositoryModule.provideBaseUrl, which needs no dependencies,
 * so the factory holds only the module. get() goes through provideInstance to the static proxy,
 * which throws a NullPointerException with a fixed message if the module returns null. Each call
 * builds a new BaseUrl from Config.
 */
package com.tn.repository.module;

import com.tn.repository.impl.base.BaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideBaseUrlFactory implements Factory<BaseUrl> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideBaseUrlFactory(final RepositoryModule module) {
        this.module = module;
    }

    @Override
    public BaseUrl get() {
        return provideInstance(module);
    }

    public static BaseUrl provideInstance(final RepositoryModule module) {
        return proxyProvideBaseUrl(module);
    }

    public static RepositoryModule_ProvideBaseUrlFactory create(final RepositoryModule module) {
        return new RepositoryModule_ProvideBaseUrlFactory(module);
    }

    public static BaseUrl proxyProvideBaseUrl(final RepositoryModule instance) {
        return Preconditions.checkNotNull(instance.provideBaseUrl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
