/*
 * Pairs the Stories response type with StoriesConverter, made through the static create method
 * because the constructor is private.
 */
package com.tn.repository.impl.converter.stories;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tn.repository.impl.converter.TNConverterFactory;
import com.tn.repository.model.stories.Stories;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <p>
 * This factory on ue Stories converter
 * </p>
 */
public class StoriesConverterFactory extends TNConverterFactory {
    private StoriesConverterFactory(Gson gson) {
        super(gson);
    }

    public static StoriesConverterFactory create(Gson gson) {
        return new StoriesConverterFactory(gson);
    }

    @Override
    protected boolean matchType(Type type) {
        // Matches only the exact Stories type.
        return new TypeToken<Stories>() {}.getType().equals(type);
    }

    @Override
    protected Converter<ResponseBody, ?> getConverter(Type type, Gson gson) {
        // Each call makes a fresh converter with the Gson passed in; the type argument is ignored.
        return new StoriesConverter(gson);
    }
}
