/*
 * Turns a weather response body into a WeatherLocation by reading the text, taking its top-level
 * location object and mapping that with Gson. A result without a display name is rejected.
 * Malformed JSON, a missing location object or a Gson type mismatch are all rethrown as
 * IllegalWeatherException, with the parser's message appended.
 */
package com.tn.repository.impl.converter.weather;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalWeatherException;
import com.tn.repository.model.weather.WeatherLocation;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherLocationConverter extends TNConverter<WeatherLocation> {

    private static final String LOCATION = "location";

    public WeatherLocationConverter(Gson gson) {
        super(gson);
    }

    @Override
    public WeatherLocation convert(@NonNull ResponseBody value) throws IOException {
        String json = value.string();
        try {
            JSONObject jsonObject = new JSONObject(json)
                    .getJSONObject(LOCATION);
            WeatherLocation weatherLocation = gson.fromJson(jsonObject.toString(), WeatherLocation.class);
            // This IllegalWeatherException passes straight out, because the catch below only
            // handles the two parsing exceptions.
            if (weatherLocation.getDisplayName() == null) {
                throw new IllegalWeatherException("The display name can not be null for convert object"
                        + " in WeatherConverter");
            }
            return weatherLocation;
        } catch (JSONException | JsonSyntaxException e) {
            String error = "Can't parse the response weather body on WeatherConverter"
                    + ". The JSON is malformed: " + e.getMessage();
            throw new IllegalWeatherException(error);
        }
    }
}
