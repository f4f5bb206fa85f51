/*
 * Builds Cast MediaInfo from a URL, a title and an image URL. MediaFactory picks the video or live
 * builder once, at construction, and rejects null arguments before delegating. Video media is
 * buffered with movie metadata, a fixed title string and the caller's title as subtitle. Live
 * media is a live stream with TV show metadata and the caller's title as title. Both use an mp4
 * content type and one image from the placeholder URL.
 */
package com.tn.presentation.chromecast;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

public class ChromeCastMediaFactory {
    private static final String VIDEOS_MP4 = "video/mp4";

    interface MediaInfoFactory {
        MediaInfo createMediaInfo(String url, String title, String urlPlaceHolder);
    }

    private static class VideoMediaInfoFactory implements MediaInfoFactory {
        @Override
        public MediaInfo createMediaInfo(String url, String title, String urlPlaceHolder) {
            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            // The caller's title goes to the subtitle here, while the title is fixed for every
            // video.
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, "TODO NOTICIAS");
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, title);
            mediaMetadata.addImage(new WebImage(Uri.parse(urlPlaceHolder)));
            return new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(VIDEOS_MP4)
                    .setMetadata(mediaMetadata)
                    .build();
        }
    }

    private static class LiveMediaInfoFactory implements MediaInfoFactory {
        @Override
        public MediaInfo createMediaInfo(String url, String title, String urlPlaceHolder) {
            // Unlike video, the caller's title is the main title and no subtitle is set.
            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, title);
            mediaMetadata.addImage(new WebImage(Uri.parse(urlPlaceHolder)));
            return new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                    .setContentType(VIDEOS_MP4)
                    .setMetadata(mediaMetadata)
                    .build();
        }
    }

    public enum MediaInfoType {VIDEO, LIVE}

    /**
     * Factory example
     * ChromeCastMediaFactory.MediaFactory mediaFactory = new ChromeCastMediaFactory.MediaFactory(ChromeCastMediaFactory.MediaInfoType.VIDEO);
     * MediaInfo mediaInfo = mediaFactory.createMediaInfo(url, title, urlPlaceHolder);
     * chromeCastManager.loadRemote(mediaInfo);
     */
    public static final class MediaFactory {
        /**
         * Chosen once in the constructor; it never changes afterwards.
         */
        private MediaInfoFactory mediaInfoFactory = null;

        public MediaFactory(MediaInfoType mediaInfoType) {
            // A null type makes the enum switch throw NullPointerException.
            switch (mediaInfoType) {
                case VIDEO: {
                    mediaInfoFactory = new VideoMediaInfoFactory();
                    break;
                }
                case LIVE: {
                    mediaInfoFactory = new LiveMediaInfoFactory();
                    break;
                }
            }
        }

        public MediaInfo createMediaInfo(String url, String title, String urlPlaceHolder) {
            // Any null argument throws, and the message lists all three values, e.g. "title =
            // null" when only the title is missing.
            if (url == null || title == null || urlPlaceHolder == null) {
                throw new NullPointerException("ChromeCastMediaFactory - MediaFactory - All data for creation MediaInfo can not be null. url = " + url + ", title = " + title + ", urlPlaceHolder = " + urlPlaceHolder);
            }
            return mediaInfoFactory.createMediaInfo(url, title, urlPlaceHolder);
        }
    }
}
