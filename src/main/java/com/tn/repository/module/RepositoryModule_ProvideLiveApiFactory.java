/*
 * Yields the LiveApi: get() resolves a Retrofit.Builder and a Converter.Factory, builder first,
 * and passes them to the module's provideLiveApi. create and provideInstance are static entry
 * points for wiring the factory or fetching a value directly. On every get() both providers are
 * consulted and the module is called again, and a null result is rejected.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.LiveApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideLiveApiFactory implements Factory<LiveApi> {
  private final RepositoryModule module;

  /**
   * Source of the builder that the module method receives.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Source of the converter; which Converter.Factory binding feeds it is decided outside this
   * class.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public RepositoryModule_ProvideLiveApiFactory(
      RepositoryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public LiveApi get() {
    return provideInstance(module, retrofitBuilderProvider, converterFactoryProvider);
  }

  public static LiveApi provideInstance(
      RepositoryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    // The builder is resolved before the converter because Java evaluates arguments left to right.
    return proxyProvideLiveApi(module, retrofitBuilderProvider.get(), converterFactoryProvider.get());
  }

  public static RepositoryModule_ProvideLiveApiFactory create(
      RepositoryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RepositoryModule_ProvideLiveApiFactory(
        module, retrofitBuilderProvider, converterFactoryProvider);
  }

  public static LiveApi proxyProvideLiveApi(
      RepositoryModule instance, Retrofit.Builder retrofitBuilder, Converter.Factory converterFactory) {
    // Rejects a null LiveApi with NullPointerException and the message shown.
    return Preconditions.checkNotNull(
        instance.provideLiveApi(retrofitBuilder, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
