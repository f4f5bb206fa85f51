/*
 * Retrofit converter factory that supplies MamConverter only for responses declared exactly as
 * MamWrapper. It overrides the type check and the converter creation of TNConverterFactory.
 * Instances come only from create, since the constructor is private.
 */
package com.tn.repository.impl.converter.mam;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tn.repository.impl.converter.TNConverterFactory;
import com.tn.repository.model.mam.MamWrapper;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MamConverterFactory extends TNConverterFactory {

    private MamConverterFactory(Gson gson) {
        super(gson);
    }

    public static MamConverterFactory create(Gson gson) {
        return new MamConverterFactory(gson);
    }

    @Override
    protected boolean matchType(Type type) {
        // Exact type equality: subclasses, or collections of MamWrapper, are not matched and fall
        // to other factories.
        return new TypeToken<MamWrapper>(){}.getType().equals(type);
    }

    @Override
    protected Converter<ResponseBody, ?> getConverter(Type type, Gson gson) {
        // A new converter on each call; it holds only the Gson it is given.
        return new MamConverter(gson);
    }
}
