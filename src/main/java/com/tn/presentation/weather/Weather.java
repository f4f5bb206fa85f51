/*
 * Keeps the last weather data and location in static fields shared by the whole app and decides
 * when the data is stale. setWeatherData stamps an expiry TIME_TO_INVALIDATE ahead of now, and
 * needsUpdate compares that expiry with the current time. Before any data is stored the expiry is
 * 0, so needsUpdate starts out true. getWeather starts both fetches for a location and passes each
 * result to its view through SimpleDisposable without storing it. isEnabled gates the feature on
 * remote config.
 */
package com.tn.presentation.weather;

import android.location.Location;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.tn.domain.interactors.GetWeatherData;
import com.tn.domain.interactors.GetWeatherLocation;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.subscriber.SimpleDisposable;
import com.tn.presentation.version.RemoteConfig;
import com.tn.repository.model.weather.WeatherData;
import com.tn.repository.model.weather.WeatherLocation;

import java.util.Date;

public class Weather {

  /**
   * Milliseconds: 300000 ms is five minutes.
   */
  private static final int TIME_TO_INVALIDATE = 300000;

  private static WeatherData weatherData;
  private static WeatherLocation weatherLocation;
  private static long time_to_update;

  public static boolean isEnabled() {
    FirebaseRemoteConfigValue remoteValue = RemoteConfig.getFirebaseValue("android_the_weather_channel_status");
    FirebaseRemoteConfigValue weatherApi = RemoteConfig.getFirebaseValue("android_the_weather_channel_api_key");
    // True only when the status flag is true and the API key string is non-empty.
    return remoteValue.asBoolean() && !TextUtils.isEmpty(weatherApi.asString());
  }

  public static WeatherData getWeatherData() {
    return weatherData;
  }

  public static void setWeatherData(WeatherData weatherData) {
    Weather.weatherData = weatherData;
    // Any call, even with null, restarts the expiry window.
    setTimeToUpdate();
  }

  public static boolean needsUpdate () {
    // Example: data stored at time 1000 gives expiry 301000, so a call at 301000 or later returns
    // true.
    return getTimeToUpdate() <= new Date().getTime();
  }

  public static WeatherLocation getWeatherLocation() {
    return weatherLocation;
  }

  public static void setweatherlocation(WeatherLocation weatherLocation) {
    // Unlike setWeatherData, storing a location leaves the expiry unchanged.
    Weather.weatherLocation = weatherLocation;
  }

  public static long getTimeToUpdate() {
    return time_to_update;
  }

  private static void setTimeToUpdate() {
    time_to_update = new Date().getTime() + TIME_TO_INVALIDATE;
  }

  public static void getWeather(Location location,
                                GetWeatherLocation getWeatherLocation, ContentPresenter.PresenterView<WeatherLocation> weatherLocationView,
                                GetWeatherData getWeatherData, ContentPresenter.PresenterView<WeatherData> weatherDataView) {

    // The two requests are started one after the other without waiting, and each result goes to
    // its own view.
    getWeatherLocation.getObservable(location, true).subscribe(new SimpleDisposable(weatherLocationView));
    getWeatherData.getObservable(location, true).subscribe(new SimpleDisposable(weatherDataView));
  }
}
