/*
 * Binds each styled block key to the CoverBlock subclass that models its data, so a caller can go
 * from the key in data to the class to build. For example fromString("cover_live") gives
 * COVER_LIVE, whose getCoverBlockClass() is CoverBlockVideo.class. toString returns the key, so
 * fromString(t.toString()) gives back t.
 */
package com.tn.repository.model.coverblock;

import com.tn.repository.model.coverblock.context.CoverContext;
import com.tn.repository.model.coverblock.stories.StoriesBlock;

/**
 * List of styled cover block types.
 * These types define which kind of model data will be returned.
 */
public enum StyledBlockType {

    COVER_MEDIA_LIST("cover_media_list", CoverMediaList.class),
    COVER_ARTICLE_LIST("cover_article_list", CoverArticleList.class),
    COVER_AD("cover_ad", CoverBlockAdvertise.class),
    COVER_ARTICLE("cover_article", CoverArticle.class),
    COVER_MAM("cover_mam", CoverBlockMam.class),
    COVER_LIVE("cover_live", CoverBlockVideo.class),
    COVER_FREE_LINK("cover_free_link", CoverFreeLink.class),
    COVER_CONTEXT("cover_context", CoverContext.class),
    IFRAME("iframe", IFrame.class),
    STORIES("stories", StoriesBlock.class);

    private final String type;
    /**
     * Set only in the constructor; with no setter, unlike ArticleListType, each constant keeps its
     * class.
     */
    private Class<? extends CoverBlock> coverBlockClass;

    StyledBlockType(String type, Class<? extends CoverBlock> coverBlockClass) {
        this.type = type;
        this.coverBlockClass = coverBlockClass;
    }

    /**
     * Case-insensitive match on the key; null or an unknown key throws IllegalArgumentException
     * rather than returning null.
     */
    public static StyledBlockType fromString(String text) {

        for (StyledBlockType cBType : StyledBlockType.values()) {
            if (text != null && text.equalsIgnoreCase(cBType.type)) {
                return cBType;
            }
        }

        throw new IllegalArgumentException("Can't convert to CoverBlockType, no string " + text + " found");
    }

    public static StyledBlockType valueOf(int ordinal) {
        return StyledBlockType.values()[ordinal];
    }

    @Override
    public String toString() {
        return type;
    }

    public Class<? extends CoverBlock> getCoverBlockClass() {
        return coverBlockClass;
    }
}
