/*
 * Abstract base for main stream article blocks, holding title, subtitle, image, url, an optional
 * author and a media wrapper. The four-argument constructor leaves author null. mediaWrapper is
 * never set by a constructor and can only be set afterwards through setMediaWrapper.
 */
package com.tn.repository.model.coverblock.main;

import com.tn.repository.model.author.Author;
import com.tn.repository.model.coverblock.CoverBlock;
import com.tn.repository.model.media.MediaWrapper;

/**
 * Main stream article class.
 */
public abstract class CoverMainArticle extends CoverBlock {

  private String title;
  private String subtitle;
  private String image;
  private String url;
  private Author author;
  private MediaWrapper mediaWrapper;

  // Public constructors
  public CoverMainArticle(String title, String subtitle, String image, String url) {
    this.title = title;
    this.subtitle = subtitle;
    this.image = image;
    this.url = url;
  }

  /**
   * Same as the four-argument constructor, plus the author.
   */
  public CoverMainArticle(String title, String subtitle, String image, String url, Author author) {
    this(title, subtitle, image, url);
    this.author = author;
  }

  // Setters
  public void setMediaWrapper(MediaWrapper mediaWrapper) {
    this.mediaWrapper = mediaWrapper;
  }
}
