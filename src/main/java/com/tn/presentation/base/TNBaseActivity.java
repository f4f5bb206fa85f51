/*
 * Gives activities a common base that carries a deep-link flag and keeps tracking and ChromeCast
 * in step with the lifecycle. The flag is read from the launching intent in onCreate, replaced by
 * the saved value when the activity is recreated, and written back in onSaveInstanceState. The
 * tracker and the cast manager follow onResume and onPause. A media translator exists only when a
 * subclass turns ChromeCast on. Translator and cast callbacks arrive on this activity itself,
 * whose default handlers do nothing except the session-connected hook, which sends a tracking
 * event.
 */
package com.tn.presentation.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ellebex.multitracker.MultiTracker;
import com.google.android.gms.cast.MediaInfo;
import com.tn.presentation.app.App;
import com.tn.presentation.app.AppComponent;
import com.tn.presentation.chromecast.CastViewListener;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.tracking.TrackUtil;
import com.tn.presentation.tracking.type.event.chromecast.ChromeCastEventSession;
import com.tn.presentation.tracking.type.event.chromecast.ChromeCastEvents;
import com.tn.presentation.util.media.ChromeCastMediaTranslator;
import com.tn.repository.prefs.PrefsHelper;

import timber.log.Timber;

/**
 * Base Activity class with deep link state and ChromeCast support
 */

public abstract class TNBaseActivity extends AppCompatActivity implements ChromeCastMediaTranslator.TranslateMediaListener,
                                                                          CastViewListener {

    /**
     * Key used both as the intent extra and as the saved-state key for the deep-link flag.
     */
    public static final String COME_FROM_DEEP_LINK = "come_from_deep_link";

    protected boolean comeFromDeepLink;
    private ChromeCastMediaTranslator mMediaTranslator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //To prevent flashes came from window background
        getWindow().setBackgroundDrawable(null);

        //Get values from intent
        comeFromDeepLink = getIntent().getBooleanExtra(COME_FROM_DEEP_LINK, false);

        //Check saved instance
        if (savedInstanceState != null) {
            //Load extras from bundle
            loadBundleExtras(savedInstanceState);
        }

        //Enabled ChromeCast if declare
        if (isChromeCastEnabled()) {
            // Created only when a subclass returns true from isChromeCastEnabled; otherwise it
            // stays null and getMediaTranslator throws.
            mMediaTranslator = new ChromeCastMediaTranslator(this);

            // getInstance can return null, so each use of the manager in this class is guarded.
            ChromeCastManager manager = ChromeCastManager.getInstance(this);
            if (manager != null) {
                manager.prepareConfig(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tracker is resumed and paused with the activity; the cast manager listens with this
        // activity as CastViewListener only while it is in the foreground, whether or not
        // ChromeCast was enabled in onCreate.
        MultiTracker.getInstance().onResume();

        ChromeCastManager manager = ChromeCastManager.getInstance(this);
        if (manager != null) {
            manager.startListen(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MultiTracker.getInstance().onPause();

        ChromeCastManager manager = ChromeCastManager.getInstance(this);
        if (manager != null) {
            manager.stopListen();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mMediaTranslator != null) {
            // Released and nulled, so a later getMediaTranslator call fails with the explanatory
            // NullPointerException instead of returning a cleaned translator.
            mMediaTranslator.clean();
            mMediaTranslator = null;
        }
    }

    /**
     * Both accessors go through the application object obtained from this context.
     */
    protected AppComponent getAppComponent() {
        return App.get(this).getAppComponent();
    }

    protected PrefsHelper getPrefHelper() {
        return App.get(this).getPrefHelper();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //Store extras in the bundle so they can be restored later
        outState.putBoolean(COME_FROM_DEEP_LINK, comeFromDeepLink);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // onCreate already restored the flag from the same bundle, so this read gives the same
        // value.
        loadBundleExtras(savedInstanceState);
    }

    /**
     *  We need load all basic extras from bundle
     *
     * @param savedInstanceState
     */
    private void loadBundleExtras(Bundle savedInstanceState) {
        // getBoolean returns false when the key is absent, matching the default used for the
        // intent extra.
        comeFromDeepLink = savedInstanceState.getBoolean(COME_FROM_DEEP_LINK);
    }

    /**
     * You need to override this function if you want enabled all
     * customized ChromeCast functions
     *
     * @return Boolean - Is Enabled Chromecast
     */
    protected boolean isChromeCastEnabled() {
        return false;
    }

    /**
     * Get {@link ChromeCastMediaTranslator}
     *
     * @return {@link ChromeCastMediaTranslator}
     */
    public ChromeCastMediaTranslator getMediaTranslator() {
        if (mMediaTranslator != null) {
            return mMediaTranslator;

        } else {
            throw new NullPointerException("mMediaTranslator must not be null. " +
                                           "See if isChromeCastEnabled is override in your activity and return true.");
        }
    }

    @Override
    public void onTranslateError() {
        //Override in sub-class if need
    }

    @Override
    public void onTranslateSuccess(MediaInfo mediaInfo) {
        //Override in sub-class if need
    }

    @Override
    public void onStartPlaying(MediaInfo mediaInfo) {
        //Override in sub-class if need
    }

    @Override
    public void onSessionConnected() {
        // The event goes to two tracker paths: the first entry of each key array from TrackUtil.
        String[] paths = new String[]{
                TrackUtil.fireBaseKey()[0],
                TrackUtil.answersKey()[0]
        };
        MultiTracker.getInstance().send(new ChromeCastEventSession(ChromeCastEvents.Status.START), paths);

        Timber.d("ChromecastEvents - onSessionConnected - TNBaseActivity");
    }
}
