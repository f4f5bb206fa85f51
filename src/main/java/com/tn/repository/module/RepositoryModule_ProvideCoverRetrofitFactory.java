/*
 * Supplies a Retrofit.Builder built around an OkHttpClient: get() obtains the client from
 * clientProvider and forwards it to the module's provideCoverRetrofit. The module returns a
 * builder rather than a finished Retrofit, and this class passes it on unchanged. A null result is
 * turned into an exception.
 */
package com.tn.repository.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCoverRetrofitFactory implements Factory<Retrofit.Builder> {
  private final RepositoryModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RepositoryModule_ProvideCoverRetrofitFactory(
      RepositoryModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, clientProvider);
  }

  public static Retrofit.Builder provideInstance(
      RepositoryModule module, Provider<OkHttpClient> clientProvider) {
    // The client is resolved again on each call; whether it is the same object depends on the
    // provider.
    return proxyProvideCoverRetrofit(module, clientProvider.get());
  }

  public static RepositoryModule_ProvideCoverRetrofitFactory create(
      RepositoryModule module, Provider<OkHttpClient> clientProvider) {
    return new RepositoryModule_ProvideCoverRetrofitFactory(module, clientProvider);
  }

  public static Retrofit.Builder proxyProvideCoverRetrofit(
      RepositoryModule instance, OkHttpClient client) {
    // Throws NullPointerException with this message when provideCoverRetrofit yields null.
    return Preconditions.checkNotNull(
        instance.provideCoverRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
