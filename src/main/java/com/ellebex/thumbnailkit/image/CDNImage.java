/*
 * Wraps an image URL with the CDN handler looked up for it at construction, and returns either the
 * raw URL or that handler's thumbnail URL.
 */
package com.ellebex.thumbnailkit.image;

import com.ellebex.thumbnailkit.CDNThumbnailInterface;
import com.ellebex.thumbnailkit.CDNThumbnailKit;

public class CDNImage {

    private CDNThumbnailInterface cdn;
    private String url;

    public CDNImage(String url) {
        this.url = url;
        this.cdn = CDNThumbnailKit.getInstance().getCDN(url);
    }

    public String getURL() {
        return this.getURL(false);
    }

    public String getURL(boolean hasResponsive) {
        if (hasResponsive) {
            // Passes a null size and leaves the result to the handler; the default handler returns
            // the URL unchanged.
            return cdn.thumbnail(url, null);
        } else {
            return url;
        }
    }

    public String getURL(CDNThumbnail size) {
        // A null size falls back to the raw URL without reaching the handler.
        if (size == null) {
            return this.getURL(false);
        }
        return cdn.thumbnail(url, size);
    }
}
