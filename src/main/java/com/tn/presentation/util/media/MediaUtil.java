/*
 * Static helpers that build live media models: an HLS live wrapper that holds only an image URL,
 * with null as its first argument, and a MediaLive built from the value that Config returns for
 * the given context.
 */
package com.tn.presentation.util.media;

import android.content.Context;

import com.tn.repository.Config;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.media.live.MediaLiveHLS;

public class MediaUtil {

    public static MediaWrapper getMediaWrapperLiveHLS(String imageUrl) {
        return new MediaWrapper(MediaType.LIVE, new MediaLiveHLS(null, imageUrl));
    }

    public static MediaLive getMediaLiveTNAvailable(Context context) {
        return new MediaLive(Config.getTNLiveAvailable(context));
    }
}
