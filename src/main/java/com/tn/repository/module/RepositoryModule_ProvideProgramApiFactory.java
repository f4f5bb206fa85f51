/*
 * Supplies the ProgramApi interface: get() resolves a Retrofit.Builder and then a
 * Converter.Factory and passes them to the module's provideProgramApi. Static create builds the
 * factory from its providers. Static provideInstance does the same work as get() without an
 * instance. Every call resolves both providers, calls the module again and rejects a null result.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.ProgramApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RepositoryModule_ProvideProgramApiFactory implements Factory<ProgramApi> {
  private final RepositoryModule module;

  /**
   * Builder source consumed by provideProgramApi.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Converter source; provideInstance resolves it second.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public RepositoryModule_ProvideProgramApiFactory(
      RepositoryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ProgramApi get() {
    return provideInstance(module, retrofitBuilderProvider, converterFactoryProvider);
  }

  public static ProgramApi provideInstance(
      RepositoryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    // Evaluation runs left to right: builder resolved, then converter, then the module call.
    return proxyProvideProgramApi(
        module, retrofitBuilderProvider.get(), converterFactoryProvider.get());
  }

  public static RepositoryModule_ProvideProgramApiFactory create(
      RepositoryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RepositoryModule_ProvideProgramApiFactory(
        module, retrofitBuilderProvider, converterFactoryProvider);
  }

  public static ProgramApi proxyProvideProgramApi(
      RepositoryModule instance,
      Retrofit.Builder retrofitBuilder,
      Converter.Factory converterFactory) {
    // A null ProgramApi triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProgramApi(retrofitBuilder, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
