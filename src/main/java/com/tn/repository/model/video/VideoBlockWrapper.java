/*
 * Fixes DataWrapper's type parameters to VideoBlockType and VideoBlock, so callers hold a block
 * and its type without writing generics.
 */
package com.tn.repository.model.video;

import com.tn.repository.model.DataWrapper;

public class VideoBlockWrapper extends DataWrapper<VideoBlockType, VideoBlock> {
    public VideoBlockWrapper(VideoBlockType type, VideoBlock data) {
        super(type, data);
    }
}
