/*
 * Pairs the Radio response type with RadioConverter; instances come only from create, since the
 * constructor is private.
 */
package com.tn.repository.impl.converter.radio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tn.repository.impl.converter.TNConverterFactory;
import com.tn.repository.model.radio.Radio;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <p>
 * This factory on ue live converter
 * </p>
 */
public class RadioConverterFactory extends TNConverterFactory {

    private RadioConverterFactory(Gson gson) {
        super(gson);
    }

    public static RadioConverterFactory create(Gson gson) {
        return new RadioConverterFactory(gson);
    }

    @Override
    protected boolean matchType(Type type) {
        // True only when the requested type equals Radio exactly; a subclass of Radio does not
        // match.
        return new TypeToken<Radio>() {}.getType().equals(type);
    }

    @Override
    protected Converter<ResponseBody, ?> getConverter(Type type, Gson gson) {
        // A new converter is built on each call; the type argument is not used.
        return new RadioConverter(gson);
    }
}
