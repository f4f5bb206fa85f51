/*
 * Maps the type strings of article list entries to constants, each tied to the CoverBlock subclass
 * that models that entry's data; LIVE and VIDEO both map to CoverBlockVideo.
 */
package com.tn.repository.model.coverblock;

public enum ArticleListType {
    FREE_LINK("free_link", CoverFreeLink.class),
    ARTICLE("article", CoverArticle.class),
    LIVE("live", CoverBlockVideo.class),
    VIDEO("video", CoverBlockVideo.class);

    private Class<? extends CoverBlock> coverBlockClass;
    private final String type;

    ArticleListType(String type, Class<? extends CoverBlock> coverBlockClass) {
        this.type = type;
        this.coverBlockClass = coverBlockClass;
    }

    /**
     * Case-insensitive scan of every constant, so fromType("Article") returns ARTICLE; null or an
     * unknown string throws IllegalArgumentException instead of returning null.
     */
    public static ArticleListType fromType(String type) {
        for (ArticleListType cBType : values()) {
            if (type != null && type.equalsIgnoreCase(cBType.type)) {
                return cBType;
            }
        }
        throw new IllegalArgumentException("Can't convert to ArticleListType, no type " + type + " found");
    }

    public static ArticleListType valueOf(int ordinal) {
        return ArticleListType.values()[ordinal];
    }

    public String getType() {
        return type;
    }

    public Class<? extends CoverBlock> getCoverBlockClass() {
        return coverBlockClass;
    }

    /**
     * The class is held per constant, so a change here is seen by every user of that constant.
     */
    public void setCoverBlockClass(Class<? extends CoverBlock> coverBlockClass) {
        this.coverBlockClass = coverBlockClass;
    }
}
