/*
 * Retrofit response converter that reads the whole body as a string and lets the Gson instance map
 * it to MamWrapper. Whatever adapters that Gson holds do the field mapping. Malformed JSON is
 * rewrapped as IllegalMamJSONException.
 */
package com.tn.repository.impl.converter.mam;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalMamJSONException;
import com.tn.repository.model.mam.MamWrapper;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MamConverter extends TNConverter<MamWrapper> {


    public MamConverter(Gson gson) {
        super(gson);
    }

    @Override
    public MamWrapper convert(ResponseBody value) throws IOException {
        // string() reads the body to the end, so a body can be converted only once.
        String jsonResponse = value.string();
        try {
            return gson.fromJson(jsonResponse, MamWrapper.class);
        } catch (JsonSyntaxException e) {
            // Only JsonSyntaxException is rewrapped, keeping Gson's message; other parse or IO
            // failures propagate unchanged.
            throw new IllegalMamJSONException("Can't parse the response cover body on MamConverter. The JSON is malformed: " + e.getMessage());
        }

    }
}
