/*
 * Fetches the weather location for a device Location from the weather repository and wraps it in
 * an Observable, turning IOException and IllegalLiveJSONException into an error emission.
 */
package com.tn.domain.interactors;

import android.location.Location;
import android.support.annotation.NonNull;

import com.tn.repository.contract.domain.WeatherRepository;
import com.tn.repository.impl.exception.IllegalLiveJSONException;
import com.tn.repository.model.weather.WeatherLocation;

import io.reactivex.Observable;

import java.io.IOException;

public class GetWeatherLocation extends UseCase<Location, WeatherLocation> {

    private WeatherRepository weatherRepository;

    public GetWeatherLocation(WeatherRepository repo) {
        this.weatherRepository = repo;
    }

    @NonNull
    @Override
    protected Observable<WeatherLocation> getObservableFactory(Location location) {
        try {
            // Shares the weather repository type with the weather-data interactor but calls
            // getWeatherLocation, and it runs immediately when this method is invoked.
            return Observable.just(weatherRepository.getWeatherLocation(location));
        } catch (IOException | IllegalLiveJSONException e) {
            return Observable.error(e);
        }
    }
}
