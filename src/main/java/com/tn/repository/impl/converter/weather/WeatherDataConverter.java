/*
 * Turns a weather response body into a WeatherData. It reads the whole body as text, takes the
 * nested observation object and requires a metric object inside it. It then maps observation with
 * Gson and rejects a result missing a temperature, an icon code, a non-blank description or a
 * feels-like value. Parse failures and failed checks both surface as IllegalWeatherException, so
 * callers see one exception type for bad data.
 */
package com.tn.repository.impl.converter.weather;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalWeatherException;
import com.tn.repository.model.weather.Metric;
import com.tn.repository.model.weather.WeatherData;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherDataConverter extends TNConverter<WeatherData> {

    private static final String OBSERVATION = "observation";
    public static final String METRIC = "metric";

    public WeatherDataConverter(Gson gson) {
        super(gson);
    }

    @Override
    public WeatherData convert(@NonNull ResponseBody value) throws IOException {
        // ResponseBody.string reads the body fully and closes it, so the body can be consumed only
        // once.
        String json = value.string();
        JSONObject jsonObject;
        WeatherData weatherData;
        try {
            jsonObject = new JSONObject(json)
                    .getJSONObject(OBSERVATION);
            // Only checks that the metric object is present
            jsonObject.getJSONObject(METRIC);
            // Gson maps only the observation object, so WeatherData fields correspond to its keys,
            // not to the top-level ones.
            weatherData = gson.fromJson(jsonObject.toString(), WeatherData.class);
        } catch (JSONException | JsonSyntaxException e) {
            String error = "Can't parse the response weather body on WeatherConverter"
                    + ". The JSON is malformed: " + e.getMessage();
            throw new IllegalWeatherException(error);
        }
        // These checks sit outside the try, so their IllegalWeatherException is thrown directly
        // rather than passing through the catch above.
        Metric metric = weatherData.getMetric();
        if (metric.getTemperature() == null) {
            throw new IllegalWeatherException("The temperature can not be null for convert object "
                    + "Metric in WeatherConverter");
        }
        if (weatherData.getIconCode() == null) {
            throw new IllegalWeatherException("The icon code can not be null for convert object "
                    + "WeatherData in WeatherConverter");
        }
        // Whitespace-only text counts as empty: a description of "  " trims to "" and is rejected.
        if (weatherData.getDescription() == null || weatherData.getDescription().trim().isEmpty()) {
            throw new IllegalWeatherException("The description can not be null or empty for convert object "
                    + "WeatherData in WeatherConverter");
        }
        if (metric.getFeelsLike() == null) {
            throw new IllegalWeatherException("The feels like field can not be null for convert object "
                    + "Metric in WeatherConverter");
        }
        return weatherData;
    }
}
