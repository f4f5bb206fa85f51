/*
 * Supplies a CoverRepository by passing a CoverApi, resolved from coverApiProvider, to the held
 * RepositoryModule's providesCoverRepository. It sits one layer above the API factories: its input
 * is a Retrofit API interface rather than a Retrofit or a converter. get() calls provideInstance,
 * which resolves the CoverApi, then proxyProvidesCoverRepository, which throws if the module
 * returns null; no repository is kept between calls.
 */
package com.tn.repository.module;

import com.tn.repository.contract.domain.CoverRepository;
import com.tn.repository.contract.retrofit.CoverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCoverRepositoryFactory implements Factory<CoverRepository> {
    private final RepositoryModule module;
    /**
     * The CoverApi is resolved only when get() runs.
     */
    private final Provider<CoverApi> coverApiProvider;

    public RepositoryModule_ProvidesCoverRepositoryFactory(RepositoryModule module, Provider<CoverApi> coverApiProvider) {
        this.module = module;
        this.coverApiProvider = coverApiProvider;
    }

    @Override
    public CoverRepository get() {
        return provideInstance(module, coverApiProvider);
    }

    public static CoverRepository provideInstance(RepositoryModule module, Provider<CoverApi> coverApiProvider) {
        return proxyProvidesCoverRepository(module, coverApiProvider.get());
    }

    public static RepositoryModule_ProvidesCoverRepositoryFactory create(RepositoryModule module, Provider<CoverApi> coverApiProvider) {
        return new RepositoryModule_ProvidesCoverRepositoryFactory(module, coverApiProvider);
    }

    public static CoverRepository proxyProvidesCoverRepository(RepositoryModule instance, CoverApi coverApi) {
        return Preconditions.checkNotNull(instance.providesCoverRepository(coverApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
