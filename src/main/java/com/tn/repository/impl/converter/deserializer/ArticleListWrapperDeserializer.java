/*
 * Turns a JSON object with a "type" string and a "data" element into an ArticleListWrapper. The
 * type string is mapped to an ArticleListType, whose CoverBlock class tells the injected Gson how
 * to parse "data"; the type and the parsed block are then wrapped together.
 */
package com.tn.repository.impl.converter.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tn.repository.model.coverblock.ArticleListType;
import com.tn.repository.model.coverblock.ArticleListWrapper;
import com.tn.repository.model.coverblock.CoverBlock;

import java.lang.reflect.Type;

public class ArticleListWrapperDeserializer implements JsonDeserializer<ArticleListWrapper> {
    /**
     * Used for the nested "data" parse instead of the context argument, so the adapters registered
     * on this Gson decide how the cover block class is read.
     */
    private Gson gson;

    public ArticleListWrapperDeserializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ArticleListWrapper deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context) throws JsonParseException {

        String listType = json.getAsJsonObject().get("type").getAsString();
        ArticleListType articleListType = ArticleListType.fromType(listType);
        // Get list data
        JsonElement dataJsonElement = json.getAsJsonObject().get("data");
        // The concrete class comes from the enum constant, so each list type needs a constant that
        // points at its CoverBlock class; an absent "data" key yields null here rather than an
        // error.
        CoverBlock coverBlock = gson.fromJson(dataJsonElement, articleListType.getCoverBlockClass());

        return new ArticleListWrapper(articleListType, coverBlock);
    }
}
