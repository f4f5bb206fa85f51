/*
 * Fills ContentActivity's injected members by taking one GetWeatherLocation and one GetWeatherData
 * from their providers. It passes them to MenuActivity_MembersInjector's static setters, so the
 * values land in fields declared by the parent activity.
 */
package com.tn.presentation.content;

import com.tn.domain.interactors.GetWeatherData;
import com.tn.domain.interactors.GetWeatherLocation;
import com.tn.presentation.base.menu.MenuActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentActivity_MembersInjector implements MembersInjector<ContentActivity> {

    private final Provider<GetWeatherLocation> weatherLocationUseCaseProvider;
    private final Provider<GetWeatherData> weatherDataUseCaseProvider;

    public ContentActivity_MembersInjector(
            Provider<GetWeatherLocation> weatherLocationUseCaseProvider,
            Provider<GetWeatherData> weatherDataUseCaseProvider) {

        this.weatherLocationUseCaseProvider = weatherLocationUseCaseProvider;
        this.weatherDataUseCaseProvider = weatherDataUseCaseProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same two providers.
     */
    public static MembersInjector<ContentActivity> create(
            Provider<GetWeatherLocation> weatherLocationUseCaseProvider,
            Provider<GetWeatherData> weatherDataUseCaseProvider) {

        return new ContentActivity_MembersInjector(weatherLocationUseCaseProvider,
                weatherDataUseCaseProvider);
    }

    /**
     * Calls get() on each provider on every injection, so whether instances are shared depends on
     * each provider's scope.
     */
    @Override
    public void injectMembers(ContentActivity instance) {

        MenuActivity_MembersInjector
                .injectWeatherLocationUseCase(instance, weatherLocationUseCaseProvider.get());

        MenuActivity_MembersInjector
                .injectWeatherDataUseCase(instance, weatherDataUseCaseProvider.get());
    }
}
