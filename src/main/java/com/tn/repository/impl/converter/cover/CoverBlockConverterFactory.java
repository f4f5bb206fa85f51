/*
 * Supplies a CoverBlockConverter only for a response type exactly equal to
 * List<CoverBlockWrapper>; because the constructor is private, instances come only from create().
 */
package com.tn.repository.impl.converter.cover;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tn.repository.impl.converter.TNConverterFactory;
import com.tn.repository.model.coverblock.CoverBlockWrapper;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CoverBlockConverterFactory extends TNConverterFactory {

    private CoverBlockConverterFactory(Gson gson) {
        super(gson);
    }

    public static CoverBlockConverterFactory create(Gson gson) {
        return new CoverBlockConverterFactory(gson);
    }

    @Override
    protected boolean matchType(Type type) {
        // The anonymous TypeToken subclass captures the full generic type, so
        // List<CoverBlockVideo360> or ArrayList<CoverBlockWrapper> does not match.
        return new TypeToken<List<CoverBlockWrapper>>(){}.getType().equals(type);
    }

    @Override
    protected Converter<ResponseBody, ?> getConverter(Type type, Gson gson) {
        return new CoverBlockConverter(gson);
    }
}
