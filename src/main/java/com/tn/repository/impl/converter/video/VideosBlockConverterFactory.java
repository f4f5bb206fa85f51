/*
 * Pairs the List<VideoBlockWrapper> response type with VideosBlockConverter; instances are built
 * only through create because the constructor is private.
 */
package com.tn.repository.impl.converter.video;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tn.repository.impl.converter.TNConverterFactory;
import com.tn.repository.model.video.VideoBlockWrapper;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <p>
 *     This factory on ue VideosConverter
 * </p>
 */
public class VideosBlockConverterFactory extends TNConverterFactory {

    private VideosBlockConverterFactory(Gson gson) {
        super(gson);
    }

    public static VideosBlockConverterFactory create(Gson gson) {
        return new VideosBlockConverterFactory(gson);
    }

    @Override
    protected boolean matchType(Type type) {
        // Matches only that exact parameterized list type; other element types or a raw List are
        // not matched.
        return new TypeToken<List<VideoBlockWrapper>>() {}.getType().equals(type);
    }

    @Override
    protected Converter<ResponseBody, ?> getConverter(Type type, Gson gson) {
        // Each call creates a separate converter over the same Gson.
        return new VideosBlockConverter(gson);
    }
}
