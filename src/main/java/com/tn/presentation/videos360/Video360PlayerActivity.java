/*
 * Plays a 360-degree HLS video full screen in a VrVideoView, with the URL and mono or stereo
 * layout taken from the launch intent. An anonymous Video360EventListener turns taps into play or
 * pause, asks for audio focus once loading succeeds, and closes the screen on a load error or at
 * the end. The injected TNAudioManager reports focus changes through onReadyForPlay and
 * onRequiresPause. Rendering is paused and resumed with the lifecycle and shut down in onDestroy.
 */
package com.tn.presentation.videos360;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.StringDef;
import android.view.Window;
import android.view.WindowManager;

import com.google.vr.sdk.widgets.video.VrVideoView;
import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.presentation.radio.TNAudioListener;
import com.tn.presentation.radio.TNAudioManager;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import timber.log.Timber;

public class Video360PlayerActivity extends TNBaseActivity implements TNAudioListener {
    @Inject
    TNAudioManager tnAudioManager;

    public static final String PARAM_VR_VIDEO_URL = "PARAM_VR_VIDEO_URL";
    public static final String PARAM_VR_AUDIO_FORMAT = "PARAM_VR_AUDIO_FORMAT";
    /**
     * Allowed values for the PARAM_VR_AUDIO_FORMAT extra.
     */
    public static final String PARAM_VR_AUDIO_FORMAT_MONO = "PARAM_VR_AUDIO_FORMAT_MONO";
    public static final String PARAM_VR_AUDIO_FORMAT_STEREO = "PARAM_VR_AUDIO_FORMAT_STEREO";

    /**
     * Limits audioFormat arguments to the two format constants; the check is made on source only
     * and is not kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PARAM_VR_AUDIO_FORMAT_MONO, PARAM_VR_AUDIO_FORMAT_STEREO})
    public @interface AUDIO_FORMAT {
    }

    private VrVideoView vrVideoView;
    /**
     * Kept so onResume can read playIsReady; it is set to null in onDestroy.
     */
    private Video360EventListener video360EventListener = null;

    public static Intent getNavigationIntent(Context context, String vrVideoUrl, @AUDIO_FORMAT String audioFormat) {
        Intent intent = new Intent();
        intent.putExtra(PARAM_VR_VIDEO_URL, vrVideoUrl);
        intent.putExtra(PARAM_VR_AUDIO_FORMAT, audioFormat);
        intent.setClass(context, Video360PlayerActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as window features cannot be requested afterwards.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.video_360_player_activity);
        // Injection must come before tnAudioManager is used a few lines below.
        getAppComponent().inject(this);

        String vrVideoUrlStringExtra = getIntent().getStringExtra(PARAM_VR_VIDEO_URL);
        String vrAudioFormatStringExtra = getIntent().getStringExtra(PARAM_VR_AUDIO_FORMAT);

        vrVideoView = findViewById(R.id.video_view);

        vrVideoView.setInfoButtonEnabled(false);
        vrVideoView.setFullscreenButtonEnabled(false);

        tnAudioManager.setAudioListener(this);

        // Listen to the VrVideoEventListener callbacks.
        video360EventListener = new Video360EventListener() {

            // Called by the base listener's tap toggle with the new state: true plays, false
            // pauses.
            @Override
            public void changeStatusPlay(boolean playIsReady) {
                super.changeStatusPlay(playIsReady);
                if (playIsReady) {
                    vrVideoView.playVideo();
                } else {
                    vrVideoView.pauseVideo();
                }
            }

            @Override
            public void onLoadError(String errorMessage) {
                super.onLoadError(errorMessage);
                Timber.e("Error opening VR video - Msg = %s", errorMessage);
                finish();
            }

            @Override
            public void onLoadSuccess() {
                // The base call sets playIsReady to true, and audio focus is requested only once
                // the video has loaded.
                super.onLoadSuccess();
                tnAudioManager.requestAudioFocus();
            }

            @Override
            public void onCompletion() {
                super.onCompletion();
                Timber.d("Vr Video finished");
                finish();
            }
        };
        vrVideoView.setEventListener(video360EventListener);

        VrVideoView.Options options = new VrVideoView.Options();
        // Only the mono constant gives mono input; any other value, including a missing extra,
        // uses the stereo over-under layout.
        if (PARAM_VR_AUDIO_FORMAT_MONO.equals(vrAudioFormatStringExtra)) {
            options.inputType = VrVideoView.Options.TYPE_MONO;
        } else {
            options.inputType = VrVideoView.Options.TYPE_STEREO_OVER_UNDER;
        }
        options.inputFormat = VrVideoView.Options.FORMAT_HLS;

        try {
            vrVideoView.loadVideo(Uri.parse(vrVideoUrlStringExtra), options);
        } catch (IOException e) {
            Timber.e(e, "Error opening VR video");
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Shut down the rendering thread
        vrVideoView.pauseRendering();
        // Rendering is paused before shutdown, and audio is released before super.onDestroy.
        vrVideoView.shutdown();

        tnAudioManager.removeAudioListener();
        tnAudioManager.abandonAudioFocus();

        // Remove EventListener
        video360EventListener = null;

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume rendering and continue playback if the video was playing
        vrVideoView.resumeRendering();
        // Playback resumes only if the listener still exists and was last set to playing.
        if (video360EventListener != null && video360EventListener.playIsReady) {
            vrVideoView.playVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause the rendering thread
        vrVideoView.pauseRendering();
    }

    @Override
    public void onReadyForPlay() {
        // Audio focus changes play or pause the video without touching playIsReady, so the next
        // tap toggles from its earlier value.
        vrVideoView.playVideo();
    }

    @Override
    public void onRequiresPause() {
        vrVideoView.pauseVideo();
    }
}
