package com.ellebex.youtubemediaapi.model;

/**
 * The streams of a video, the first one preferred.
 */
public class YoutubeMedia {

    private final YoutubeSource[] source;

    public YoutubeMedia(YoutubeSource[] source) {
        this.source = source;
    }

    public YoutubeSource[] getSource() {
        return source;
    }
}
