/*
 * Pairs the List<CoverBlockVideo360> response type with Videos360Converter; the private
 * constructor leaves create as the only way to build it.
 */
package com.tn.repository.impl.converter.video;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tn.repository.impl.converter.TNConverterFactory;
import com.tn.repository.model.coverblock.CoverBlockVideo360;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <p>
 *     This factory on ues Videos360Converter
 * </p>
 */
public class Videos360ConverterFactory extends TNConverterFactory {
    private Videos360ConverterFactory(Gson gson) {
        super(gson);
    }

    public static Videos360ConverterFactory create(Gson gson) {
        return new Videos360ConverterFactory(gson);
    }

    @Override
    protected boolean matchType(Type type) {
        // Matches only that exact parameterized list type, not ArrayList<CoverBlockVideo360> or a
        // raw List.
        return new TypeToken<List<CoverBlockVideo360>>() {}.getType().equals(type);
    }

    @Override
    protected Converter<ResponseBody, ?> getConverter(Type type, Gson gson) {
        // A new converter per call, using the given Gson.
        return new Videos360Converter(gson);
    }
}
