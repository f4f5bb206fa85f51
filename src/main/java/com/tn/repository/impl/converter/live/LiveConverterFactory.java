/*
 * Retrofit converter factory that supplies LiveConverter only for responses declared exactly as
 * MediaLive. It does this by overriding the type check and the converter creation of
 * TNConverterFactory. Instances come only from create, since the constructor is private.
 */
package com.tn.repository.impl.converter.live;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tn.repository.impl.converter.TNConverterFactory;
import com.tn.repository.model.media.MediaLive;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class LiveConverterFactory extends TNConverterFactory {

    private LiveConverterFactory(Gson gson) {
        super(gson);
    }

    public static LiveConverterFactory create(Gson gson) {
        return new LiveConverterFactory(gson);
    }

    @Override
    protected boolean matchType(Type type) {
        // Exact type equality: a subtype, or a wrapped type such as a list of MediaLive, does not
        // match.
        return new TypeToken<MediaLive>() {
        }.getType().equals(type);
    }

    @Override
    protected Converter<ResponseBody, ?> getConverter(Type type, Gson gson) {
        // A new converter on each call; it holds only the Gson it is given.
        return new LiveConverter(gson);
    }
}
