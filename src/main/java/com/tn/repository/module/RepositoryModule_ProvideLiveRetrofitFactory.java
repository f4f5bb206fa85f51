/*
 * Produces a Retrofit.Builder from a BaseUrl and an OkHttpClient: get() resolves the base URL
 * provider, then the client provider, and passes both to the module's provideLiveRetrofit. The
 * module returns a builder rather than a finished Retrofit, and a null result is rejected.
 */
package com.tn.repository.module;

import com.tn.repository.impl.base.BaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideLiveRetrofitFactory implements Factory<Retrofit.Builder> {
  private final RepositoryModule module;

  /**
   * Holds the BaseUrl source; nothing in this class reads or checks the URL itself.
   */
  private final Provider<BaseUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RepositoryModule_ProvideLiveRetrofitFactory(
      RepositoryModule module,
      Provider<BaseUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, baseUrlProvider, clientProvider);
  }

  public static Retrofit.Builder provideInstance(
      RepositoryModule module,
      Provider<BaseUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    // Evaluation order is baseUrl first, then client, then the module call.
    return proxyProvideLiveRetrofit(module, baseUrlProvider.get(), clientProvider.get());
  }

  public static RepositoryModule_ProvideLiveRetrofitFactory create(
      RepositoryModule module,
      Provider<BaseUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RepositoryModule_ProvideLiveRetrofitFactory(
        module, baseUrlProvider, clientProvider);
  }

  public static Retrofit.Builder proxyProvideLiveRetrofit(
      RepositoryModule instance, BaseUrl baseUrl, OkHttpClient client) {
    // provideLiveRetrofit must not return null; if it does, NullPointerException carries this
    // message.
    return Preconditions.checkNotNull(
        instance.provideLiveRetrofit(baseUrl, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
