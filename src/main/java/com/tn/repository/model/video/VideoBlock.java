/*
 * Lets any video block hand out its MediaWrapper without callers knowing its concrete class.
 */
package com.tn.repository.model.video;

import com.tn.repository.model.media.MediaWrapper;

public interface VideoBlock {
    MediaWrapper getMediaWrapper();
}
