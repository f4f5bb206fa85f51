/*
 * Contract for a CDN handler: validate a URL, then build a thumbnail URL for a size.
 */
package com.ellebex.thumbnailkit;

import com.ellebex.thumbnailkit.image.CDNThumbnail;

public interface CDNThumbnailInterface {
    boolean validate(String url);
    String thumbnail(String url, CDNThumbnail cdnThumbnail);
}
