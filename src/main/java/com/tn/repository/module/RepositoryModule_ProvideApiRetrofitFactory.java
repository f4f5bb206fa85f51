/*
 * Supplies the partially configured Retrofit.Builder behind @Named("ApiRetrofit") by forwarding to
 * RepositoryModule.provideApiRetrofit. get() goes through the static provideInstance, which
 * resolves the base URL and client, and then through the static proxy. The proxy calls the module
 * and throws a NullPointerException with a fixed message on a null result. No instance is kept, so
 * every get() returns a new builder.
 */
package com.tn.repository.module;

import com.tn.repository.impl.base.BaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideApiRetrofitFactory implements Factory<Retrofit.Builder> {
    private final RepositoryModule module;

    private final Provider<BaseUrl> baseUrlProvider;

    private final Provider<OkHttpClient> clientProvider;

    public RepositoryModule_ProvideApiRetrofitFactory(final RepositoryModule module,
                                                      final Provider<BaseUrl> baseUrlProvider,
                                                      final Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Because each call returns a new builder, provideTagApi and provideProgramApi can each append
     * a different converter factory without seeing the other's.
     */
    @Override
    public Retrofit.Builder get() {
        return provideInstance(module, baseUrlProvider, clientProvider);
    }

    public static Retrofit.Builder provideInstance(final RepositoryModule module, final Provider<BaseUrl> baseUrlProvider,
                                          final Provider<OkHttpClient> clientProvider) {
        // The base URL is resolved before the client, matching the module method's parameter
        // order.
        return proxyProvideApiRetrofit(module, baseUrlProvider.get(), clientProvider.get());
    }

    public static RepositoryModule_ProvideApiRetrofitFactory create(final RepositoryModule module,
                                                                    final Provider<BaseUrl> baseUrlProvider,
                                                                    final Provider<OkHttpClient> clientProvider) {
        return new RepositoryModule_ProvideApiRetrofitFactory(module, baseUrlProvider, clientProvider);
    }

    public static Retrofit.Builder proxyProvideApiRetrofit(final RepositoryModule instance, final BaseUrl baseUrl,
                                                  final OkHttpClient client) {
        return Preconditions.checkNotNull(instance.provideApiRetrofit(baseUrl, client),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
