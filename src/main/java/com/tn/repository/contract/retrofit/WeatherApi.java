/*
 * Retrofit calls for weather data: current observations for a latitude and longitude passed as
 * path text, and a location lookup; each entry in an options map becomes a query parameter.
 */
package com.tn.repository.contract.retrofit;

import com.tn.repository.model.weather.WeatherData;
import com.tn.repository.model.weather.WeatherLocation;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface WeatherApi {

    @GET("v1/geocode/{latitude}/{longitude}/observations/current.json")
    Call<WeatherData> getWeatherData(
            @Path("latitude") String latitude,
            @Path("longitude") String longitude,
            @QueryMap Map<String, String> options
    );

    @GET("v3/location/point")
    Call<WeatherLocation> getWeatherLocation(@QueryMap Map<String, String> options);
}
