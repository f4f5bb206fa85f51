/*
 * Lists the layout variants a cover block entry can have, each bound to the string key used for it
 * in data. fromString turns a key into its constant and toString turns it back, and the two
 * round-trip because every key is distinct.
 */
package com.tn.repository.model.coverblock;

/**
 * Cover Block type to keep information about entry type.
 */
public enum CoverBlockType {

    COVER_MAIN_ARTICLE_NORMAL("cover_article_main_normal_square"),
    COVER_MAIN_ARTICLE_HI("cover_main_article_high_impact_wide"),
    COVER_MAIN_LIVE_NORMAL("cover_main_live_normal"),
    COVER_MAIN_LIVE_HI("cover_main_live_high_impact"),
    COVER_LIVE_NORMAL("cover_live_normal"),
    /**
     * Lookup goes by key, not constant name: fromString("cover_live_brick_one") returns this
     * constant.
     */
    COVER_LIVE_BRICK_ONE_TWO("cover_live_brick_one"),
    COVER_LIVE_BRICK_THREE("cover_live_brick_three"),
    COVER_LIVE_BRICK_FOUR("cover_live_brick_four"),
    COVER_COVERAGE("cover_coverage"),
    COVER_OPINION("cover_opinion"),
    COVER_VIDEO_GALLERY("cover_video_gallery"),
    COVER_ARTICLE_BRICK_ONE("article_brick_one"),
    COVER_ARTICLE_BRICK_TWO("article_brick_two"),
    COVER_ARTICLE_BRICK_THREE("article_brick_three"),
    COVER_ARTICLE_BRICK_FOUR("article_brick_four"),
    COVER_MAM("cover_mam_article_normal"),
    DOUBLE_CLICK("ad_doubleclick"),
    COVER_FREE_LINK_BRICK_ONE("cover_free_link_brick_one"),
    COVER_FREE_LINK_BRICK_TWO("cover_free_link_brick_two"),
    COVER_FREE_LINK_BRICK_THREE("cover_free_link_brick_three"),
    COVER_FREE_LINK_BRICK_FOUR("cover_free_link_brick_four"),
    COVER_MAIN_FREE_LINK_NORMAL("cover_free_link_article_normal_square"),
    COVER_MAIN_FREE_LINK_HI("cover_free_link_article_hi_wide"),
    COVER_CONTEXT("cover_context"),
    COVER_ELECTIONS("cover_elections"),
    COVER_STORIES("cover_stories");

    private final String type;

    CoverBlockType(String type) {
        this.type = type;
    }

    /**
     * Linear case-insensitive match against the keys; null or an unmatched string throws
     * IllegalArgumentException.
     */
    public static CoverBlockType fromString(String text) {

        for (CoverBlockType cBType : CoverBlockType.values()) {
            if (text != null && text.equalsIgnoreCase(cBType.type)) {
                return cBType;
            }
        }
        throw new IllegalArgumentException("Can't convert to CoverBlockType, no string " + text + " found");
    }

    /**
     * Indexes the declaration order, so inserting or reordering constants changes what each number
     * means; a number outside 0 to 25 throws ArrayIndexOutOfBoundsException.
     */
    public static CoverBlockType valueOf(int ordinal) {
        return CoverBlockType.values()[ordinal];
    }

    @Override
    public String toString() {
        return type;
    }
}
