/*
 * Queries a weather service in two steps over one WeatherApi: getWeatherLocation sends a geocode
 * built from a device Location, and getWeatherData sends latitude and longitude as separate
 * arguments. Both attach the language and the API key from Config, then run the call through the
 * inherited serverCall and return the body.
 */
package com.tn.repository.impl.repository.weather;

import android.location.Location;
import android.text.TextUtils;

import com.tn.repository.Config;
import com.tn.repository.contract.domain.WeatherRepository;
import com.tn.repository.contract.retrofit.WeatherApi;
import com.tn.repository.impl.repository.BaseRepository;
import com.tn.repository.model.weather.WeatherData;
import com.tn.repository.model.weather.WeatherLocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class WeatherRepositoryImpl extends BaseRepository implements WeatherRepository {

    private static final String GEOCODE = "geocode";
    private static final String LANGUAGE = "language";
    private static final String DEFAULT_LENGUAGE = "es-AR";
    private static final String FORMAT = "format";
    private static final String API_KEY = "apiKey";
    private static final String UNITS = "units";

    private WeatherApi weatherApi;

    public WeatherRepositoryImpl(WeatherApi weatherApi) {
        this.weatherApi = weatherApi;
    }

    @Override
    public WeatherLocation getWeatherLocation(Location location) throws IOException {
        Map<String, String> query = new HashMap<>();
        // Latitude first, then longitude, joined with a comma: -34.6 and -58.4 give "-34.6,-58.4";
        // swapping the two adds would swap the coordinates.
        List<Double> location_data = new ArrayList<>();
        location_data.add(location.getLatitude());
        location_data.add(location.getLongitude());
        query.put(GEOCODE, TextUtils.join(",", location_data));
        query.put(LANGUAGE, DEFAULT_LENGUAGE);
        query.put(FORMAT, "json");
        // The key is read from Config on each call instead of being stored in a field.
        query.put(API_KEY, Config.WeatherConfig.getApiKey());
        Call<WeatherLocation> call = weatherApi.getWeatherLocation(query);
        return serverCall(call).body();
    }

    @Override
    public WeatherData getWeatherData(Location weatherLocation) throws IOException {
        Map<String, String> query = new HashMap<>();
        query.put(LANGUAGE, DEFAULT_LENGUAGE);
        // Unlike getWeatherLocation, this request sets units and leaves out format.
        query.put(UNITS, "m");
        query.put(API_KEY, Config.WeatherConfig.getApiKey());
        // Each coordinate becomes text through String.valueOf, so -34.6 becomes "-34.6" with no
        // rounding.
        Call<WeatherData> call = weatherApi.getWeatherData(String.valueOf(weatherLocation.getLatitude()), String.valueOf(weatherLocation.getLongitude()), query);
        return serverCall(call).body();
    }
}
