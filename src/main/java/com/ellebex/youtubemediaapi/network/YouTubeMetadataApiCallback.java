/*
 * Receives the outcome of a metadata request: the metadata on success, or a media API exception on
 * error.
 */
package com.ellebex.youtubemediaapi.network;

import com.ellebex.youtubemediaapi.exception.YoutubeMediaApiException;
import com.ellebex.youtubemediaapi.model.YoutubeMetaData;

public interface YouTubeMetadataApiCallback {
    void onSuccess(YoutubeMetaData youtubeMetaData);
    void onError(YoutubeMediaApiException re);
}
