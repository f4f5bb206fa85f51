/*
 * Article model that Gson fills from JSON through the @SerializedName keys, with id, title,
 * dropline, ribbon, author, media wrapper, date and tags. It implements the title and media
 * accessors CoverBlockMedia requires, and CoverFreeLink builds on its two shorter constructors.
 * Any field a constructor does not take stays null.
 */
package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.author.Author;
import com.tn.repository.model.date.Date;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.tag.Tag;

import java.util.ArrayList;

public class CoverArticle extends CoverBlockMedia {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("dropline")
    private String dropLine;

    @SerializedName("ribbon")
    private String ribbon;

    @SerializedName("author")
    private Author author;

    @SerializedName("media_wrapper")
    private MediaWrapper mediaWrapper;

    @SerializedName("date")
    private Date date;

    @SerializedName("tags")
    private ArrayList<Tag> tags;

    /**
     * Full constructor; the tags list is stored by reference, so later changes to the caller's
     * list show up here.
     */
    public CoverArticle(String id, String title, String dropLine, String ribbon, MediaWrapper mediaWrapper, Author author, Date date, ArrayList<Tag> tags) {
        this.id = id;
        this.title = title;
        this.dropLine = dropLine;
        this.ribbon = ribbon;
        this.mediaWrapper = mediaWrapper;
        this.author = author;
        this.date = date;
        this.tags = tags;
    }

    /**
     * Leaves mediaWrapper, date and tags null; CoverFreeLink calls this one when an author is
     * known.
     */
    public CoverArticle(String id, String title, String dropLine, String ribbon, Author author) {
        this.id = id;
        this.title = title;
        this.dropLine = dropLine;
        this.ribbon = ribbon;
        this.author = author;
    }

    /**
     * Package-private, so only classes in this package such as CoverFreeLink can call it; author
     * is also left null.
     */
    CoverArticle(String id, String title, String dropLine, String ribbon) {
        this.id = id;
        this.title = title;
        this.dropLine = dropLine;
        this.ribbon = ribbon;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDropLine() {
        return dropLine;
    }

    public void setDropLine(String dropLine) {
        this.dropLine = dropLine;
    }

    public String getRibbon() {
        return ribbon;
    }

    public void setRibbon(String ribbon) {
        this.ribbon = ribbon;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this article.
     */
    public ArrayList<Tag> getTags() {
        return tags;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Satisfies CoverBlockMedia, so code holding that abstract type reaches this article's media
     * wrapper.
     */
    @Override
    public MediaWrapper getMediaWrapper() {
        return mediaWrapper;
    }

    @Override
    public void setMediaWrapper(MediaWrapper mediaWrapper) {
        this.mediaWrapper = mediaWrapper;
    }
}
