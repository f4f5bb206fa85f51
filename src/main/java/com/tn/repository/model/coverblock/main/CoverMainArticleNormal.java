package com.tn.repository.model.coverblock.main;

/**
 * Main stream normal article class.
 */

public class CoverMainArticleNormal extends CoverMainArticle {

  // Public constructor
  public CoverMainArticleNormal(String title, String subtitle, String image, String url) {
    // Adds no state over CoverMainArticle. The subclass type alone sets it apart.
    super(title, subtitle, image, url);
  }

}
