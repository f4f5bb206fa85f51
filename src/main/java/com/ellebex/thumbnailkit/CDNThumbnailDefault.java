/*
 * Fallback CDN handler that accepts any URL and returns it unchanged, whatever thumbnail size is
 * requested.
 */
package com.ellebex.thumbnailkit;

import com.ellebex.thumbnailkit.image.CDNThumbnail;

public class CDNThumbnailDefault implements CDNThumbnailInterface {

    @Override
    public boolean validate(String url){
        return true;
    }

    @Override
    public String thumbnail(String url, CDNThumbnail cdnThumbnail){
        return url;
    }
}
