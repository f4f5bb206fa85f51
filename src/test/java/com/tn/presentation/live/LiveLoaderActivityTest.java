/*
 * Tests the screen that turns a live id or live link into what plays it. An HLS stream goes to the
 * full-screen player, and a YouTube live goes to the standalone player when that app resolves. An
 * error body goes to a server dialog, and a toast shows when nothing is available. Both load
 * helpers build the loader, wait until it finishes and return the intent it started, or null. The
 * YouTube test first runs with no resolvable YouTube app and dismisses the dialog shown, then
 * registers one in the shadow package manager and loads again.
 */
package com.tn.presentation.live;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.dialog.EllebexDialogActivity;
import com.tn.presentation.videoplayer.VideoPlayerActivity;
import com.tn.repository.impl.exception.response.EllebexResponse;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveLoaderActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the loader and waits until it has finished; returns the activity it started, if any. */
    private Intent load(Intent intent) {
        LiveLoaderActivity activity = Robolectric.buildActivity(LiveLoaderActivity.class, intent).setup().get();
        TestUtil.waitUntil(activity::isFinishing);
        // Returns null when the loader finished without starting anything, as for the "missing"
        // id.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent load(String liveId) {
        return load(LiveLoaderActivity.getLiveNavigationIntent(app, new MediaLive(liveId), LiveLoaderActivity.REQUEST_CODE_DEFAULT));
    }

    @Test
    public void j13_liveDeepLinkPlaysTheHlsStreamFullScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tn.example/envivo"));
        // Resolving the link through the package manager checks that the manifest routes it to the
        // loader.
        assertEquals(LiveLoaderActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        Intent player = load(link);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The wrapper's type and data tell the player it is a live stream with this URL.
        MediaWrapper wrapper = player.getParcelableExtra(VideoPlayerActivity.MEDIA_WRAPPER);
        assertEquals(MediaType.LIVE, wrapper.getType());
        assertEquals("https://media.tn.example/live/tn.m3u8", ((MediaLive) wrapper.getData()).getUrl());
    }

    @Test
    public void j13_youtubeLiveOpensTheStandalonePlayer() {
        LiveLoaderActivity noYoutubeApp = Robolectric.buildActivity(LiveLoaderActivity.class,
                LiveLoaderActivity.getLiveNavigationIntent(app, new MediaLive("tnyoutube"), LiveLoaderActivity.REQUEST_CODE_DEFAULT)).setup().get();
        // With no YouTube app a dialog appears; the test dismisses it and then expects the loader
        // to finish.
        TestUtil.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        TestUtil.waitUntil(noYoutubeApp::isFinishing);

        ResolveInfo youtube = new ResolveInfo();
        youtube.activityInfo = new ActivityInfo();
        youtube.activityInfo.packageName = "com.google.android.youtube";
        youtube.activityInfo.name = "StandalonePlayerActivity";
        // The resolve info matches the standalone player's start action in the YouTube package,
        // which has to resolve before the loader launches it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.google.android.youtube.api.StandalonePlayerActivity.START")
                        .setPackage("com.google.android.youtube"), youtube);

        Intent player = load("tnyoutube");
        assertEquals("com.google.android.youtube", player.getPackage());
        // The live id "tnyoutube" is played as the YouTube video id tnlive01.
        assertEquals("tnlive01", player.getStringExtra("video_id"));
    }

    @Test
    public void j13_errorBodyOpensTheServerDialogElseAToast() {
        Intent dialog = load("tnerror");
        assertEquals(EllebexDialogActivity.class.getName(), dialog.getComponent().getClassName());
        EllebexResponse data = dialog.getParcelableExtra(EllebexDialogActivity.DIALOG_DATA);
        assertEquals("La señal en vivo no está disponible", data.responseData.title);

        // A missing id has no error body, so nothing starts and a toast with the not-available
        // text is shown.
        assertEquals(null, load("missing"));
        assertEquals(app.getString(R.string.live_no_available), ShadowToast.getTextOfLatestToast());
    }
}
