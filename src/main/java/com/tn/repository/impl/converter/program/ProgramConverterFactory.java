/*
 * Ties the List<Program> response type to ProgramConverter, building a new converter with the
 * given Gson each time one is requested.
 */
package com.tn.repository.impl.converter.program;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tn.repository.impl.converter.TNConverterFactory;
import com.tn.repository.model.Program;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <p>
 * This factory on ue program converter
 * </p>
 */
public class ProgramConverterFactory extends TNConverterFactory {

    public ProgramConverterFactory(Gson gson) {
        super(gson);
    }

    public static ProgramConverterFactory create(Gson gson) {
        return new ProgramConverterFactory(gson);
    }

    @Override
    protected boolean matchType(Type type) {
        // Matches only the exact generic type List<Program>; ArrayList<Program> or a raw List does
        // not match.
        return new TypeToken<List<Program>>() {}.getType().equals(type);
    }

    @Override
    protected Converter<ResponseBody, ?> getConverter(Type type, Gson gson) {
        return new ProgramConverter(gson);
    }
}
