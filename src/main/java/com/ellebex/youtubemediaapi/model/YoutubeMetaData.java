package com.ellebex.youtubemediaapi.model;

/**
 * What the video info request tells about a video.
 */
public class YoutubeMetaData {

    private final YoutubeMedia youtubeMedia;

    public YoutubeMetaData(YoutubeMedia youtubeMedia) {
        this.youtubeMedia = youtubeMedia;
    }

    public YoutubeMedia getYoutubeMedia() {
        return youtubeMedia;
    }
}
