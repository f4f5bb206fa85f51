/*
 * Link result for an article URL; LinkManager builds it with the numeric id taken from the path,
 * and it always reports type ARTICLE.
 */
package com.tn.presentation.link;

import android.support.annotation.NonNull;

public class ArticleLinkBlock implements LinkBlock {

    @NonNull
    private String articleId;

    ArticleLinkBlock(@NonNull final String articleId) {
        this.articleId = articleId;
    }

    public String getArticleId() {
        return articleId;
    }

    @NonNull
    @Override
    public Integer getType() {
        return LinkType.ARTICLE;
    }
}
