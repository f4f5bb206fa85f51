/*
 * Turns a MediaWrapper that holds live or video content into a Cast MediaInfo, and reports the
 * outcome through a listener instead of returning it. translate picks the media kind and stores it
 * in mType, and getMediaInfo then builds a MediaFactory from that stored kind, so mType has to be
 * set before getMediaInfo runs. clean drops the listener, and translate calls the listener with no
 * null check, so translate must not run after clean.
 */
package com.tn.presentation.util.media;

import com.google.android.gms.cast.MediaInfo;
import com.tn.presentation.chromecast.ChromeCastMediaFactory;
import com.tn.presentation.util.media.image.ImageUtil;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaVideo;
import com.tn.repository.model.media.MediaWrapper;

public class ChromeCastMediaTranslator {

    public interface TranslateMediaListener {
        void onTranslateSuccess(MediaInfo mediaInfo);

        void onTranslateError();
    }

    /**
     * Title sent for live streams, because MediaLive supplies only a URL here.
     */
    private static final String TN_LIVE = "Noticias en vivo";
    /**
     * Image shown on the receiver for live streams, in place of a per-item thumbnail.
     */
    public static final String URL_LIVE_PLACE_HOLDER = "https://app-googlecast.news.example/assets/placeholderLive.png";

    private TranslateMediaListener mTranslateMediaListener;

    /**
     * Kind of the media currently being translated; it is written in translate and read by
     * getMediaInfo.
     */
    private ChromeCastMediaFactory.MediaInfoType mType = null;

    public ChromeCastMediaTranslator(TranslateMediaListener translateMediaListener) {
        mTranslateMediaListener = translateMediaListener;
    }

    public void translate(MediaWrapper mediaWrapper) {
        MediaInfo mediaInfo = null;
        // Any type other than LIVE or VIDEO leaves mediaInfo null, so the listener receives
        // onTranslateError.
        switch (mediaWrapper.getType()) {
            case LIVE:
                mType = ChromeCastMediaFactory.MediaInfoType.LIVE;
                MediaLive mediaLive = (MediaLive) mediaWrapper.getData();
                // A live item with a null or empty URL skips the factory and is reported as an
                // error.
                if (mediaLive.getUrl() != null && !mediaLive.getUrl().isEmpty()) {
                    mediaInfo = getMediaInfo(mediaLive.getUrl(), TN_LIVE, URL_LIVE_PLACE_HOLDER);
                }
                break;
            case VIDEO:
                mType = ChromeCastMediaFactory.MediaInfoType.VIDEO;
                MediaVideo mediaVideo = (MediaVideo) mediaWrapper.getData();
                // Asks for a 300x300 square thumbnail; this depends on
                // ImageUtil.initImageConfiguration having run first.
                String imagePlaceHolder = ImageUtil.getImageSquareUrl(mediaVideo.getImagePlaceholder(), 300);
                mediaInfo =  getMediaInfo(mediaVideo.getUrl(), mediaVideo.getTitle(), imagePlaceHolder);
                break;
        }
        // A null result from the factory is also reported as an error.
        if (mediaInfo != null) {
            mTranslateMediaListener.onTranslateSuccess(mediaInfo);
        } else {
            mTranslateMediaListener.onTranslateError();
        }
    }

    public void clean() {
        mTranslateMediaListener = null;
    }

    private MediaInfo getMediaInfo(String url, String title, String imagePlaceHolder) {
        ChromeCastMediaFactory.MediaFactory mediaFactory = new ChromeCastMediaFactory.MediaFactory(mType);
        return mediaFactory.createMediaInfo(url, title, imagePlaceHolder);
    }

}
