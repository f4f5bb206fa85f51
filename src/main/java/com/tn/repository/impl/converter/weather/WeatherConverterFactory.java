/*
 * Supplies Retrofit converters for the two weather models. The constructor registers one converter
 * per model, keyed by a Gson TypeToken. matchType and getConverter both resolve a requested type
 * by comparing each token's Type with it through equals, so only the exact classes WeatherLocation
 * and WeatherData are handled. The same two converter instances are reused for every response.
 */
package com.tn.repository.impl.converter.weather;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tn.repository.impl.converter.TNConverterFactory;
import com.tn.repository.model.weather.WeatherData;
import com.tn.repository.model.weather.WeatherLocation;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class WeatherConverterFactory extends TNConverterFactory {

    private Map<TypeToken, Converter<ResponseBody, ?>> tokenConverters = new HashMap<>();

    public static WeatherConverterFactory create(Gson gson) {
        return new WeatherConverterFactory(gson);
    }

    private WeatherConverterFactory(Gson gson) {
        super(gson);
        tokenConverters.put(new TypeToken<WeatherLocation>() {
        }, new WeatherLocationConverter(gson));
        tokenConverters.put(new TypeToken<WeatherData>() {
        }, new WeatherDataConverter(gson));
    }

    @Override
    protected boolean matchType(Type type) {
        return getTypeToken(type) != null;
    }

    private TypeToken getTypeToken(Type type) {
        for (TypeToken token : tokenConverters.keySet()) {
            if (token.getType().equals(type)) {
                return token;
            }
        }
        return null;
    }

    @Override
    protected Converter<ResponseBody, ?> getConverter(Type type, Gson gson) {
        // An unmatched type gives a null token, and the map lookup then returns null because no
        // null key is ever stored.
        TypeToken typeToken = getTypeToken(type);
        return tokenConverters.get(typeToken);
    }
}
