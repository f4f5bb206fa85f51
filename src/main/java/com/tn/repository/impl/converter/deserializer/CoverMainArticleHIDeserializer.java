/*
 * Builds a CoverMainArticleHighImpact from a JSON object. The four text fields must exist as keys,
 * though a JSON null value is accepted and becomes null. "media_wrapper" is parsed with the
 * injected Gson and must be an image. "author" is optional: when it parses to null, the
 * constructor without an author is used. A missing text key or a non-image media ends in
 * IllegalCoverException.
 */
package com.tn.repository.impl.converter.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tn.repository.impl.exception.IllegalCoverException;
import com.tn.repository.model.author.Author;
import com.tn.repository.model.coverblock.main.CoverMainArticleHighImpact;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaWrapper;

import java.lang.reflect.Type;

public class CoverMainArticleHIDeserializer implements JsonDeserializer<CoverMainArticleHighImpact> {

    private Gson gson;

    public CoverMainArticleHIDeserializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoverMainArticleHighImpact deserialize(JsonElement json, Type type,
                                                  JsonDeserializationContext context) throws JsonParseException {

        // Each call throws if its key is absent, so the first missing key in this order is the one
        // reported.
        String id = getStringPropertyFromJson(json, "id");
        String title = getStringPropertyFromJson(json, "title");
        String dropline = getStringPropertyFromJson(json, "dropline");
        String ribbon = getStringPropertyFromJson(json, "ribbon");
        // Instantiate mediaWrapper using gson
        Type mediaWrapper = MediaWrapper.class;
        JsonElement mediaJsonElement = json.getAsJsonObject().get("media_wrapper");
        // Parsed through the injected Gson, so whatever MediaWrapper adapter that Gson holds
        // decides the concrete media.
        MediaWrapper mediaWrapperImage = gson.fromJson(mediaJsonElement, mediaWrapper);
        // Checked before the cover object is built, so any media type other than IMAGE aborts the
        // whole deserialization.
        throwExceptionIfMediaWrapperIsNotImage(mediaWrapperImage);

        Type authorType = Author.class;
        JsonElement authorJsonElement = json.getAsJsonObject().get("author");
        // An absent "author" key or a JSON null both give null here, which selects the shorter
        // constructor below.
        Author author = gson.fromJson(authorJsonElement, authorType);
        CoverMainArticleHighImpact coverMainArticle;
        if(author != null) {
            coverMainArticle = new CoverMainArticleHighImpact(
                    id,
                    title,
                    dropline,
                    ribbon,
                    author
            );
        } else {
            coverMainArticle = new CoverMainArticleHighImpact(
                    id,
                    title,
                    dropline,
                    ribbon
            );
        }

        // The media is set after construction because neither constructor takes it.
        coverMainArticle.setMediaWrapper(mediaWrapperImage);

        return coverMainArticle;
    }

    private void throwExceptionIfMediaWrapperIsNotImage(MediaWrapper mediaWrapperImage) {
        if (mediaWrapperImage.getType() != MediaType.IMAGE) {
            throw new IllegalCoverException("CoverMainArticleHIDeserializer - Cover Article " +
                    "High Impact has a media with type = " + mediaWrapperImage.getType() + ", can not have a media_wrapper distinct mediaImage");
        }
    }

    private String getStringPropertyFromJson(JsonElement json, String property) {
        if (!hasJsonProperty(json, property)) {
            throw new IllegalCoverException("CoverMainArticleHIDeserializer - Json has not property: " + property);
        }

        JsonElement element = json.getAsJsonObject().get(property);

        // A present key holding JSON null maps to null; any other primitive is read in string
        // form, e.g. the number 5 becomes "5".
        return element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Throws if json is not an object, since getAsJsonObject is called before the key lookup.
     */
    public boolean hasJsonProperty(JsonElement json, String property) {
        return json.getAsJsonObject().has(property);
    }
}
