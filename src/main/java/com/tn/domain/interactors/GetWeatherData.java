/*
 * Fetches weather data for a device Location from the weather repository and wraps it in an
 * Observable, turning IOException and IllegalLiveJSONException into an error emission.
 */
package com.tn.domain.interactors;

import android.location.Location;
import android.support.annotation.NonNull;

import com.tn.repository.contract.domain.WeatherRepository;
import com.tn.repository.impl.exception.IllegalLiveJSONException;
import com.tn.repository.model.weather.WeatherData;

import io.reactivex.Observable;

import java.io.IOException;

public class GetWeatherData extends UseCase<Location, WeatherData> {

    private WeatherRepository weatherRepository;

    public GetWeatherData(WeatherRepository repo) {
        this.weatherRepository = repo;
    }

    @NonNull
    @Override
    protected Observable<WeatherData> getObservableFactory(Location location) {
        try {
            // The Location is passed through unchanged, and the fetch runs as soon as this method
            // is called, not when the Observable is subscribed.
            return Observable.just(weatherRepository.getWeatherData(location));
        } catch (IOException | IllegalLiveJSONException e) {
            return Observable.error(e);
        }
    }
}
