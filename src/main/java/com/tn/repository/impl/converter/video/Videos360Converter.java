/*
 * Reads the "items" array of the first entry in a response's "containers" array and binds each
 * item of type "media" to a CoverBlockVideo360 from its "data" object. Structure errors before the
 * loop fail the whole call with IllegalCoverException. Errors on a single item are logged and that
 * item is left out.
 */
package com.tn.repository.impl.converter.video;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalCoverException;
import com.tn.repository.model.coverblock.CoverBlockVideo360;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * <p>
 * This Converter reads the media items of the first container in the JSON response from Server
 * </p>
 */
public class Videos360Converter extends TNConverter<List<CoverBlockVideo360>> {

    private static final String CONTAINERS = "containers";
    private static final String ITEMS = "items";

    public Videos360Converter(Gson gson) {
        super(gson);
    }

    @Override
    public List<CoverBlockVideo360> convert(ResponseBody value) throws IOException {
        String jsonResponse = value.string();
        JSONArray jsonArray;
        List<CoverBlockVideo360> videos360List = new ArrayList<>();
        try {
            // Throws when "containers" is missing or empty or its first entry has no "items"
            // array; later containers are never read.
            jsonArray = new JSONObject(jsonResponse).getJSONArray(CONTAINERS).getJSONObject(0).getJSONArray(ITEMS);
        } catch (JSONException e) {
            throw new IllegalCoverException("Can't parse the response 360 videos body on Videos360Converter. " +
                    "The JSON is malformed: " + e.getMessage());
        }
        for(int i = 0; i < jsonArray.length(); i++ ) {
            try {
                JSONObject item = jsonArray.getJSONObject(i);
                // getString throws when "type" is absent, and the catch below turns that into a
                // skipped item.
                String type = item.getString("type");
                // Items of any other type are passed over without logging.
                if (type != null && type.equals("media")) {
                    JSONObject cover = item.getJSONObject("data");
                    videos360List.add(gson.fromJson(cover.toString(), CoverBlockVideo360.class));
                }
            } catch (JSONException|JsonSyntaxException e) {
                Timber.e(e, "Exception cached on convert in Videos360Converter: %s", e.getMessage());
            }
        }
        return videos360List;
    }


}
