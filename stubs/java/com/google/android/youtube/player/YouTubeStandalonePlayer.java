// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): the Intent that asks
// the YouTube app to play a video full screen, and the result it sends back.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;

public final class YouTubeStandalonePlayer {

    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";
    private static final String ACTION_START = "com.google.android.youtube.api.StandalonePlayerActivity.START";
    private static final String EXTRA_DEVELOPER_KEY = "developer_key";
    private static final String EXTRA_VIDEO_ID = "video_id";
    private static final String EXTRA_START_TIME_MILLIS = "start_time_millis";
    private static final String EXTRA_AUTOPLAY = "autoplay";
    private static final String EXTRA_LIGHTBOX_MODE = "lightbox_mode";
    private static final String EXTRA_APP_PACKAGE = "app_package";
    /** Result extra: the name of a YouTubeInitializationResult. */
    private static final String EXTRA_INITIALIZATION_RESULT = "initialization_result";

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
            int timeMillis, boolean autoplay, boolean lightboxMode) {
        return new Intent(ACTION_START)
                .setPackage(YOUTUBE_PACKAGE)
                .putExtra(EXTRA_DEVELOPER_KEY, developerKey)
                .putExtra(EXTRA_VIDEO_ID, videoId)
                .putExtra(EXTRA_START_TIME_MILLIS, timeMillis)
                .putExtra(EXTRA_AUTOPLAY, autoplay)
                .putExtra(EXTRA_LIGHTBOX_MODE, lightboxMode)
                .putExtra(EXTRA_APP_PACKAGE, activity.getPackageName());
    }

    public static YouTubeInitializationResult getReturnedInitializationResult(Intent intent) {
        String name = intent == null ? null : intent.getStringExtra(EXTRA_INITIALIZATION_RESULT);
        try {
            // The stub's enum has only four constants, so a returned name that the real
            // YouTubeInitializationResult defines but the stub lacks, such as NETWORK_ERROR, is
            // reported as UNKNOWN_ERROR here.
            return name == null ? YouTubeInitializationResult.UNKNOWN_ERROR : YouTubeInitializationResult.valueOf(name);
        } catch (IllegalArgumentException e) {
            return YouTubeInitializationResult.UNKNOWN_ERROR;
        }
    }
}
