package com.tn.repository.model.coverblock;

/**
 * This class will contain the correct type of model object for each ArticleListType.
 * A coverblock_article_list contains a list of this data type.
 */

public class ArticleListWrapper extends CoverListWrapper<ArticleListType> {

    /**
     * Stores the data as given; it is not checked against type.getCoverBlockClass().
     */
    public ArticleListWrapper(ArticleListType type, CoverBlock data) {
        super(type, data);
    }
}
