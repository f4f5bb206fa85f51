/*
 * Main-stream article variant that adds no fields of its own and passes every argument straight to
 * CoverMainArticle.
 */
package com.tn.repository.model.coverblock.main;

import com.tn.repository.model.author.Author;

/**
 * Main stream high impact article class.
 */
public class CoverMainArticleHighImpact extends CoverMainArticle {

  // Public constructor
  public CoverMainArticleHighImpact(String title, String subtitle, String image, String url) {
    super(title, subtitle, image, url);
  }

  /**
   * This overload also carries an author, while the four-argument constructor calls the parent
   * without one.
   */
  public CoverMainArticleHighImpact(String title, String subtitle, String image, String url, Author author) {
    super(title, subtitle, image, url, author);
  }

}
