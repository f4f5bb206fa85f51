package com.ellebex.youtubemediaapi.model;

/**
 * One playable stream of a video.
 */
public class YoutubeSource {

    private final String url;

    public YoutubeSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
