/*
 * Reads a media wrapper object. The "type" string is mapped to a MediaType, whose media class
 * tells the injected Gson how to parse the element under the media key, and the type and media are
 * returned together as a MediaWrapper. The media key defaults to "media" and can be overridden
 * through the second constructor.
 */
package com.tn.repository.impl.converter.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tn.repository.model.media.Media;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaWrapper;

import java.lang.reflect.Type;

public class MediaWrapperDeserializer implements JsonDeserializer<MediaWrapper> {
    private static final String TYPE_KEY = "type";
    private static final String DEFAULT_MEDIA_KEY = "media";
    private Gson gson;
    /**
     * Fixed per instance by the constructor used; only the media lookup uses it.
     */
    private String mediaKey;

    public MediaWrapperDeserializer(Gson gson) {
        this.gson = gson;
        this.mediaKey = DEFAULT_MEDIA_KEY;
    }

    public MediaWrapperDeserializer(Gson gson, String mediaKey) {
        this.gson = gson;
        this.mediaKey = mediaKey;
    }

    @Override
    public MediaWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String mediaType = json.getAsJsonObject().get(TYPE_KEY).getAsString();
        MediaType type = MediaType.fromString(mediaType);

        JsonElement mediaJsonElement = json.getAsJsonObject().get(mediaKey);
        // An absent media key makes get return null, which Gson turns into a null media instead of
        // throwing.
        Media media = gson.fromJson(mediaJsonElement, type.getMediaClass());

        return new MediaWrapper(type, media);
    }
}
