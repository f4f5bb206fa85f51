/*
 * Contract for turning a device Location into weather data and into a weather location; the two
 * lookups are separate calls and each can fail with IOException.
 */
package com.tn.repository.contract.domain;

import android.location.Location;

import com.tn.repository.model.weather.WeatherData;
import com.tn.repository.model.weather.WeatherLocation;

import java.io.IOException;

public interface WeatherRepository {
  WeatherData getWeatherData (Location location) throws IOException;
  WeatherLocation getWeatherLocation (Location location) throws IOException;
}
