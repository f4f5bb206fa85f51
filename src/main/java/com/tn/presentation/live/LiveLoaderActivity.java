/*
 * Loading screen that resolves a live stream, hands it to the matching player and then finishes.
 * The static builders pack a MediaLive, a translucent flag and a request code. onCreate reads
 * them, lets a live deep link swap in the available stream, and asks LivePresenter for the stream
 * by id. The answer arrives in onNewData or onDataError: HLS goes to the full-screen player, back
 * to a waiting caller, or to the cast device; YouTube goes to the standalone player; errors go to
 * a dialog or a toast.
 */
package com.tn.presentation.live;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ellebex.youtubemediaapi.exception.YoutubeMediaApiException;
import com.ellebex.youtubemediaapi.model.YoutubeMetaData;
import com.ellebex.youtubemediaapi.model.YoutubeSource;
import com.ellebex.youtubemediaapi.network.YouTubeMetadataApiCallback;
import com.ellebex.youtubemediaapi.network.YoutubeMetadataApi;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.tn.R;
import com.tn.domain.interactors.GetLive;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.content.LivePresenter;
import com.tn.presentation.dialog.EllebexDialogActivity;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.util.media.MediaUtil;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.media.live.MediaLiveHLS;
import com.tn.repository.model.media.live.MediaLiveYoutube;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LiveLoaderActivity extends TNBaseActivity implements ContentPresenter.PresenterView<MediaLive> {

    public static final int REQ_START_STANDALONE_PLAYER = 12;
    /**
     * Passed to the YouTube error dialog shown when no app can take the standalone player intent.
     */
    private static final int REQ_RESOLVE_SERVICE_MISSING = 14;

    public static final int REQUEST_CODE_DEFAULT = -1;

    public static final String REQUEST_CODE = "request_code";

    private static final String MEDIA_LIVE = "media_live";
    private static final String TRANSLUCENT = "translucent";

    /**
     * Set from the intent extra in onCreate, possibly replaced by onNewIntentFromOutside, then its
     * id is requested from the presenter.
     */
    private MediaLive mMediaLive;

    /**
     * Copied from the intent extra; 0 or higher means the caller expects a result, and the default
     * of -1 means a plain launch.
     */
    private int requestCode;

    /**
     * Package-private so LiveLoaderActivity_MembersInjector can assign it; onCreate runs inject
     * before passing it to LivePresenter.
     */
    @Inject
    GetLive liveUseCase;

    public static Intent getTNLiveNavigationIntent(final Context context) {
        return getTNLiveNavigationIntent(context, true);
    }

    /**
     * MediaUtil picks the currently available TN live stream; REQUEST_CODE_DEFAULT makes the
     * activity start the player itself instead of returning a result.
     */
    public static Intent getTNLiveNavigationIntent(final Context context, final boolean translucent) {
        MediaLive mediaLive = MediaUtil.getMediaLiveTNAvailable(context);

        return getNavigationIntent(context, mediaLive, translucent, REQUEST_CODE_DEFAULT);
    }

    /**
     * For callers that want a result: with a requestCode of 0 or more, an HLS stream comes back as
     * a media_wrapper extra instead of opening the player.
     */
    public static Intent getLiveNavigationIntent(final Context context, @NonNull final MediaLive mediaLive, final int requestCode) {
        return getNavigationIntent(context, mediaLive, true, requestCode);
    }

    private static Intent getNavigationIntent(
            final Context context,
            @NonNull final MediaLive mediaLive, final boolean translucent, final int requestCode) {

        Intent intent = new Intent();
        intent.setClass(context, LiveLoaderActivity.class);
        intent.putExtra(MEDIA_LIVE, mediaLive);
        intent.putExtra(TRANSLUCENT, translucent);
        intent.putExtra(REQUEST_CODE, requestCode);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.live_loader_activity);

        getAppComponent().inject(this);

        requestCode = getIntent().getIntExtra(REQUEST_CODE, REQUEST_CODE_DEFAULT);

        // A missing extra means not translucent, so a deep-link launch gets the black background.
        boolean translucent = getIntent().getBooleanExtra(TRANSLUCENT, false);

        if (!translucent) { // Util solo si no es transparente
            FrameLayout frameLayout = (FrameLayout)findViewById(R.id.background_content);
            frameLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        }

        mMediaLive = (MediaLive) getIntent().getParcelableExtra(MEDIA_LIVE);

        // Runs after the extra is read so that a live deep link overrides the stream that was
        // passed in.
        onNewIntentFromOutside(getIntent());

        LivePresenter liveContentPresenter = new LivePresenter(this, liveUseCase);

        // The presenter answers through onNewData or onDataError.
        liveContentPresenter.requestData(mMediaLive.getId());

    }

    /**
     * Only a VIEW intent whose data string contains the tn_live_deep_link resource replaces
     * mMediaLive; other actions or null data keep the extra's value.
     */
    private void onNewIntentFromOutside(final Intent intent) {
        String action = intent.getAction();
        String data = intent.getDataString();

        if (Intent.ACTION_VIEW.equals(action) && data != null && data.contains(getResources().getString(R.string.tn_live_deep_link))) {
            mMediaLive = MediaUtil.getMediaLiveTNAvailable(this);
        }
    }

    @Override
    protected boolean isChromeCastEnabled() {
        return true;
    }

    @Override
    public void onRequestData() {
    }

    /**
     * Picks the player by concrete type; null or any other MediaLive subtype matches neither
     * branch and does nothing.
     */
    @Override
    public void onNewData(MediaLive mediaLive) {
        if (mediaLive instanceof MediaLiveHLS) {
            onNewDataHLS((MediaLiveHLS) mediaLive);
        } else if (mediaLive instanceof MediaLiveYoutube) {
            onNewDataYouTube((MediaLiveYoutube) mediaLive);
        }
    }

    /**
     * Wraps the HLS url as a live MediaWrapper and goes down the same native path as the YouTube
     * metadata route.
     */
    private void onNewDataHLS(MediaLiveHLS mediaLiveHLS) {
        MediaWrapper mediaWrapper =
                MediaUtil.getMediaWrapperLiveHLS(mediaLiveHLS.getUrl());

        onNewDataNative(mediaWrapper);
    }

    /**
     * With no connected cast device, a for-result launch returns the wrapper under media_wrapper
     * with RESULT_OK, otherwise the full-screen video starts; both then finish. With a cast device
     * the wrapper is translated instead, and finishing happens in onTranslateSuccess.
     */
    private void onNewDataNative(MediaWrapper mediaWrapper) {
        ChromeCastManager chromeCastManager = ChromeCastManager.getInstance(this);

        if (chromeCastManager == null || !chromeCastManager.isConnected()) {
            if (isAnActivityForResult()) {
                Intent intent = new Intent();
                intent.putExtra("media_wrapper", mediaWrapper);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                NavigationController.startVideoFullScreenActivity(this, mediaWrapper);
                finish();
            }
        } else {
            getMediaTranslator().translate(mediaWrapper);
        }
    }

    /**
     * Standalone player intent for the video id with start time 0, autoplay on and lightbox off.
     */
    private void onNewDataYouTube(MediaLiveYoutube mediaLiveYoutube) {
        Intent intent = YouTubeStandalonePlayer.createVideoIntent(
                this, getResources().getString(R.string.google_api_key), mediaLiveYoutube.getId(), 0, true, false);

        // If no installed app handles the intent, the SERVICE_MISSING dialog is shown instead, and
        // dismissing it closes this screen.
        if (canResolveIntent(intent)) {
            startActivityForResult(intent, REQ_START_STANDALONE_PLAYER);
            finish();
        } else {
            Dialog errorDialog = YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(this, REQ_RESOLVE_SERVICE_MISSING);
            errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    LiveLoaderActivity.this.finish();
                }
            });
            errorDialog.show();
        }
    }

    /**
     * Fetches stream metadata and plays the first source natively as HLS; it falls back to the
     * YouTube activity when there are no sources or the request fails.
     */
    private void onNewDataYouTubeLibrary(final MediaLiveYoutube mediaLiveYoutube) {
        YoutubeMetadataApi metadataApi = new YoutubeMetadataApi();

        metadataApi.getMetadata(mediaLiveYoutube.getId(), new YouTubeMetadataApiCallback() {
            @Override
            public void onSuccess(final YoutubeMetaData details) {
                Timber.d("onNewDataYouTube - YouTubeMetadataApiCallback - onSuccess");

                YoutubeSource[] sources = details.getYoutubeMedia().getSource();

                if (sources.length > 0) {
                    YoutubeSource source = sources[0];

                    onNewDataNative(MediaUtil.getMediaWrapperLiveHLS(source.getUrl()));
                } else {
                    // open streaming youtube
                    Timber.d("onNewDataYouTube - YouTubeMetadataApiCallback - Sources is empty");
                    startYoutubeActivity(mediaLiveYoutube);
                }
            }

            @Override
            public void onError(final YoutubeMediaApiException e) {
                // The ". Reason: <reason>" suffix is added to the log line only when the exception
                // carries a non-empty reason.
                String sMessage = "";

                if (!e.getReason().isEmpty())
                    sMessage = String.format(". Reason: %s", e.getReason());

                // open streaming youtube
                Timber.d("Error to load info from video. Type: %s %s", e.getErrorType().toString(), sMessage);
                startYoutubeActivity(mediaLiveYoutube);
            }
        });
    }

    private void startYoutubeActivity(MediaLiveYoutube mediaLiveYoutube) {
        NavigationController.startYoutubeActivity(this, mediaLiveYoutube.getId());
        finish();
    }

    private boolean isAnActivityForResult() {
        return requestCode >= 0;
    }

    /**
     * Asks the package manager for activities that accept the intent; a null or empty list means
     * none.
     */
    private boolean canResolveIntent(Intent intent) {
        List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(intent, 0);
        return resolveInfo != null && !resolveInfo.isEmpty();
    }

    /**
     * Error data, when present, goes to a dialog activity under DIALOG_DATA; otherwise a
     * live_no_available toast is shown. Either way a for-result caller gets RESULT_CANCELED and
     * the screen closes.
     */
    @Override
    public void onDataError(com.tn.presentation.util.error.Error error) {
        if(error.getData() != null) {
            Timber.d("STATE_UPDATE_OPTIONAL");

            Intent intent = new Intent(this, EllebexDialogActivity.class);
            intent.putExtra("DIALOG_DATA", error.getData());

            startActivity(intent);
        } else {
            Toast.makeText(this, R.string.live_no_available, Toast.LENGTH_SHORT).show();
        }

        if (isAnActivityForResult()) {
            setResult(RESULT_CANCELED);
        }

        finish();
    }

    /**
     * Second half of the cast path: loads the translated media on the cast device if the manager
     * exists, then closes.
     */
    @Override
    public void onTranslateSuccess(@NonNull final MediaInfo mediaInfo) {
        ChromeCastManager chromeCastManager = ChromeCastManager.getInstance(this);

        if (chromeCastManager != null) {
            chromeCastManager.loadRemote(mediaInfo);
        }

        finish();
    }

    @Override
    public void onStartPlaying(MediaInfo mediaInfo) {
        super.onStartPlaying(mediaInfo);
    }
}
