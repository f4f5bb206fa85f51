/*
 * Mutable holder of a thumbnail's width and height.
 */
package com.ellebex.thumbnailkit.image;

public class CDNThumbnail {

    public int width;
    public int height;

    public CDNThumbnail(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
