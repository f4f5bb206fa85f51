/*
 * Article variant that adds a url. Neither constructor sets it, so it stays null until setUrl is
 * called or Gson fills it from the "url" key.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.author.Author;

public class CoverFreeLink extends CoverArticle {

    @SerializedName("url")
    private String url;

    public CoverFreeLink(String id, String title, String dropLine, String ribbon, Author author) {
        super(id, title, dropLine, ribbon, author);
    }

    public CoverFreeLink(String id, String title, String dropLine, String ribbon) {
        super(id, title, dropLine, ribbon);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
