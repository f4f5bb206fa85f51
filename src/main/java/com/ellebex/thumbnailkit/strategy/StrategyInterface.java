/*
 * Contract for choosing thumbnail sizes: register aspect ratios, add or remove sizes, and find the
 * best match for a width and height.
 */
package com.ellebex.thumbnailkit.strategy;

import com.ellebex.thumbnailkit.image.CDNThumbnail;

public interface StrategyInterface {
    void addAspectRatio(int width, int height);
    void addCDNThumbnail(CDNThumbnail size);
    void removeCDNThumbnail(CDNThumbnail size);
    CDNThumbnail getCDNThumbnail(int width, int height);
}
