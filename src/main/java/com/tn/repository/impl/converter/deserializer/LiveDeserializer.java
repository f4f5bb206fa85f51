/*
 * Reads a live-stream JSON object into a MediaLive. The "live" flag must be true, or
 * IllegalLiveJSONException is thrown. Then "type" picks a LiveType, and the nested "data" object
 * supplies either an "hls" string for MediaLiveHLS or an "id" for MediaLiveYoutube.
 */
package com.tn.repository.impl.converter.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tn.repository.impl.exception.IllegalLiveJSONException;
import com.tn.repository.model.LiveType;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.live.MediaLiveHLS;
import com.tn.repository.model.media.live.MediaLiveYoutube;

import java.lang.reflect.Type;

public class LiveDeserializer implements JsonDeserializer<MediaLive> {

    /**
     * Key names of the expected JSON; HLS and ID name keys inside the "data" object, the others
     * keys at the top level.
     */
    private static final String DATA = "data";
    private static final String TYPE = "type";
    private static final String LIVE = "live";
    private static final String HLS = "hls";
    private static final String ID = "id";

    @Override
    public MediaLive deserialize(JsonElement json, Type type,
                                 JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        // getAsBoolean also accepts a string such as "true"; a missing "live" key fails with a
        // NullPointerException before the flag is checked.
        boolean isLive = jsonObject.get(LIVE).getAsBoolean();
        if (!isLive) {
            throw new IllegalLiveJSONException("LiveDeserializer - deserialize: Stream live is false");
        }
        LiveType liveType = LiveType.fromType(jsonObject.get(TYPE).getAsString());
        JsonObject dataObject = jsonObject.getAsJsonObject(DATA);
        MediaLive mediaLive = null;
        // Only the two handled constants build an object; any other LiveType leaves mediaLive
        // null, and null is returned.
        switch (liveType) {
            case HLS:
                String hls = dataObject.get(HLS).getAsString();
                // Only the stream string is set; the first constructor argument is left null.
                mediaLive = new MediaLiveHLS(null, hls);
                break;
            case YOUTUBE:
                String id = dataObject.get(ID).getAsString();
                // Only the video id is set; the second constructor argument is left null.
                mediaLive = new MediaLiveYoutube(id, null);
                break;
        }

        return mediaLive;
    }
}
