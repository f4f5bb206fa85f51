/*
 * Retrofit response converter that reads the whole body as a string and lets the Gson instance map
 * it to MediaLive. Whatever MediaLive adapter is registered on that Gson does the field work.
 * Syntax errors are rewrapped as IllegalLiveJSONException carrying Gson's message.
 */
package com.tn.repository.impl.converter.live;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalLiveJSONException;
import com.tn.repository.model.media.MediaLive;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LiveConverter extends TNConverter<MediaLive> {

    public LiveConverter(Gson gson) {
        super(gson);
    }

    @Override
    public MediaLive convert(ResponseBody value) throws IOException {
        // string() reads the body to the end, so a body can be converted only once.
        String jsonResponse = value.string();
        try {
            return gson.fromJson(jsonResponse, MediaLive.class);
        } catch (JsonSyntaxException e) {
            throw new IllegalLiveJSONException("Can't parse the response live body on LiveConverter. The JSON is malformed: " + e.getMessage());
        }
    }
}
