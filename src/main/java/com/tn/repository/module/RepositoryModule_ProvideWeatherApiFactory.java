/*
 * Hands out a WeatherApi built by the held RepositoryModule's provideWeatherApi from a Retrofit
 * fetched out of retrofitProvider. get() delegates to the static provideInstance, which resolves
 * the Retrofit, and that calls proxyProvideWeatherApi, which throws a NullPointerException if the
 * module returns null. Each get() repeats both steps, since the factory keeps no result.
 */
package com.tn.repository.module;

import com.tn.repository.contract.retrofit.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideWeatherApiFactory implements Factory<WeatherApi> {
    private final RepositoryModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideWeatherApiFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WeatherApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static WeatherApi provideInstance(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideWeatherApi(module, retrofitProvider.get());
    }

    /**
     * Equivalent to the constructor; neither the module nor the provider is called until get().
     */
    public static RepositoryModule_ProvideWeatherApiFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideWeatherApiFactory(module, retrofitProvider);
    }

    public static WeatherApi proxyProvideWeatherApi(RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideWeatherApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
