package com.tn.repository.impl.exception.response;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Keeps the raw text as its message and also tries to parse that text as an EllebexResponse.
 */
public class EllebexResponseException extends RuntimeException {
    private EllebexResponse response;

    public EllebexResponseException(String m) {
        super(m);
        try {
            // Parsed from getMessage(), so the message must be the JSON body itself.
            response = new Gson().fromJson(getMessage(), EllebexResponse.class);
        } catch (JsonSyntaxException e) {
            // Message is not a JSON response; callers check for null
            response = null;
        }
    }

    public EllebexResponse getResponse(){
        return response;
    }
}
