package com.tn.repository.model.coverblock.main;

/**
 * Main stream article double class.
 */
public class CoverMainArticleDouble extends CoverMainArticle {

  // Public constructor
  public CoverMainArticleDouble(String title, String subtitle, String image, String url) {
    // Adds no state over CoverMainArticle. The subclass type alone sets it apart.
    super(title, subtitle, image, url);
  }
}
