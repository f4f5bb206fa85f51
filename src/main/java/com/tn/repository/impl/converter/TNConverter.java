/*
 * Base for Retrofit body converters that share one Gson; subclasses pull named child objects out
 * of a parsed JSONObject and turn them into model classes.
 */
package com.tn.repository.impl.converter;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public abstract class TNConverter<T> implements Converter<ResponseBody, T> {
    protected Gson gson;

    protected TNConverter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Re-serializes the named child and parses that text with Gson; throws JSONException if the
     * name is missing or is not an object.
     */
    protected <H> H getObjectFromJSON(JSONObject object, String objectName, Class<H> classOfT) throws JSONException {
        return gson.fromJson(object.getJSONObject(objectName).toString(), classOfT);
    }
}
