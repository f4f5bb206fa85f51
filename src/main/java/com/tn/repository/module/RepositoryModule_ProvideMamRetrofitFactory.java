/*
 * Supplies a fully built Retrofit by combining an OkHttpClient and a Converter.Factory: get()
 * resolves the client, then the converter, and passes both to the module's provideMamRetrofit.
 * Unlike the builder-returning factories here, the result type is Retrofit itself, the same type
 * the MamApi factory's provider supplies. A null result is rejected with an exception.
 */
package com.tn.repository.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideMamRetrofitFactory implements Factory<Retrofit> {
  private final RepositoryModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Converter source, resolved after the client on each call.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public RepositoryModule_ProvideMamRetrofitFactory(
      RepositoryModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, converterFactoryProvider);
  }

  public static Retrofit provideInstance(
      RepositoryModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    // The client comes before the converter because arguments are evaluated left to right.
    return proxyProvideMamRetrofit(
        module, clientProvider.get(), converterFactoryProvider.get());
  }

  public static RepositoryModule_ProvideMamRetrofitFactory create(
      RepositoryModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RepositoryModule_ProvideMamRetrofitFactory(
        module, clientProvider, converterFactoryProvider);
  }

  public static Retrofit proxyProvideMamRetrofit(
      RepositoryModule instance, OkHttpClient client, Converter.Factory converterFactory) {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMamRetrofit(client, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
