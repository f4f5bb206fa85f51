package com.tn.repository.impl.converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Base of the converter factories: a factory answers only the response types it matches, and
 * leaves the others to the next factory.
 */
public abstract class TNConverterFactory extends Converter.Factory {
    protected Gson gson;

    protected TNConverterFactory(Gson gson) {
        this.gson = gson;
    }

    protected abstract boolean matchType(Type type);

    protected abstract Converter<ResponseBody, ?> getConverter(Type type, Gson gson);

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return matchType(type) ? getConverter(type, gson) : null;
    }
}
