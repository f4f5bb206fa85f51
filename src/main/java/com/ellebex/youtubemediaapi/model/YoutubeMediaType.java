/*
 * Tells live streams apart from ordinary videos.
 */
package com.ellebex.youtubemediaapi.model;

public enum YoutubeMediaType {
    LIVE,
    VIDEO
}
