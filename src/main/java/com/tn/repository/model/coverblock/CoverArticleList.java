package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A headed list of articles, free links, lives and videos (opinion and coverage rows).
 */
public class CoverArticleList extends CoverBlock implements CoverList<ArticleListWrapper> {

    @SerializedName("header")
    private String header;

    @SerializedName("items")
    private List<ArticleListWrapper> items;

    public String getHeader() {
        return header;
    }

    @Override
    public List<ArticleListWrapper> getItems() {
        return items;
    }
}
