package com.tn.repository.model.coverblock;

import com.tn.repository.model.media.MediaWrapper;

/**
 * Structure for all CoverBlock objects that have a Media.
 */

public abstract class CoverBlockMedia extends CoverBlock {

    /**
     * Lets callers read media and title without knowing whether the block is an article or a
     * video.
     */
    public abstract MediaWrapper getMediaWrapper();

    public abstract void setMediaWrapper(MediaWrapper mediaWrapper);

    public abstract String getTitle();

    public abstract void setTitle(String title);

}
