/*
 * Turns a JSON object with a "type" string and a "data" element into a ContextListWrapper. The
 * type string is mapped to a ContextListType, whose CoverBlock class tells the injected Gson how
 * to parse "data"; the type and the parsed block are then wrapped together.
 */
package com.tn.repository.impl.converter.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tn.repository.model.coverblock.CoverBlock;
import com.tn.repository.model.coverblock.context.ContextListType;
import com.tn.repository.model.coverblock.context.ContextListWrapper;

import java.lang.reflect.Type;

public class ContextListWrapperDeserializer implements JsonDeserializer<ContextListWrapper> {
    /**
     * Used for the nested "data" parse instead of the context argument, so the adapters registered
     * on this Gson decide how the cover block class is read.
     */
    private Gson gson;

    public ContextListWrapperDeserializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ContextListWrapper deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context) throws JsonParseException {

        String listType = json.getAsJsonObject().get("type").getAsString();
        ContextListType contextListType = ContextListType.fromType(listType);
        // Get list data
        JsonElement dataJsonElement = json.getAsJsonObject().get("data");
        // The concrete class comes from the enum constant, so each context list type needs a
        // constant that points at its CoverBlock class; an absent "data" key yields null here
        // rather than an error.
        CoverBlock coverBlock = gson.fromJson(dataJsonElement, contextListType.getCoverBlockClass());

        return new ContextListWrapper(contextListType, coverBlock);
    }
}
