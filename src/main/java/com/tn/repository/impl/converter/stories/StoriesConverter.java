/*
 * Binds the whole response body to a Stories object with Gson, turning a JSON syntax error into
 * IllegalRadioJSONException.
 */
package com.tn.repository.impl.converter.stories;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalRadioJSONException;
import com.tn.repository.model.stories.Stories;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * <p>
 *     This Converter wraps the JSON response from Server
 * </p>
 */
public class StoriesConverter extends TNConverter<Stories> {

    public StoriesConverter(Gson gson) {
        super(gson);
    }

    @Override
    public Stories convert(ResponseBody value) throws IOException, IllegalRadioJSONException {
        // string() consumes the body, so it is read only this once.
        String jsonResponse = value.string();
        Stories stories;
        try {
            // No field is checked after binding, so a Stories with missing parts, or null for an
            // empty body, is returned as is.
            stories = gson.fromJson(jsonResponse, Stories.class);
        } catch (JsonSyntaxException e) {
            throw new IllegalRadioJSONException("Can't parse the response live body on RadioConverter. " +
                    "The JSON is malformed: " + e.getMessage());
        }

        return stories;
    }
}
