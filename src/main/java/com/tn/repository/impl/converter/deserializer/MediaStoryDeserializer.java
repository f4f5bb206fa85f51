/*
 * Reads one story media entry. The "type" string selects a MediaStoryType, whose media class tells
 * the injected Gson how to parse the element under the media key, and both are wrapped in a
 * MediaStory. The media key defaults to "media" but can be set per instance, so the same logic
 * serves payloads that nest the media under another name.
 */
package com.tn.repository.impl.converter.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tn.repository.model.media.data.MediaData;
import com.tn.repository.model.stories.media.MediaStory;
import com.tn.repository.model.stories.media.MediaStoryType;

import java.lang.reflect.Type;

public class MediaStoryDeserializer implements JsonDeserializer<MediaStory> {
    private static final String TYPE_KEY = "type";
    private static final String DEFAULT_MEDIA_KEY = "media";
    private Gson gson;
    /**
     * Fixed per instance by the constructor used; the type key, by contrast, is always "type".
     */
    private String mediaKey;

    public MediaStoryDeserializer(Gson gson) {
        this.gson = gson;
        this.mediaKey = DEFAULT_MEDIA_KEY;
    }

    public MediaStoryDeserializer(Gson gson, String mediaKey) {
        this.gson = gson;
        this.mediaKey = mediaKey;
    }

    @Override
    public MediaStory deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String mediaStoryType = json.getAsJsonObject().get(TYPE_KEY).getAsString();
        MediaStoryType type = MediaStoryType.fromString(mediaStoryType);

        JsonElement mediaJsonElement = json.getAsJsonObject().get(mediaKey);
        // An absent media key makes get return null, which Gson turns into null data rather than
        // an error.
        MediaData data = gson.fromJson(mediaJsonElement, type.getMediaClass());

        return new MediaStory(type, data);
    }
}
