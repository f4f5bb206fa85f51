/*
 * Screen whose checkable button starts, binds to and stops RadioService, with RadioVFX animating
 * alongside. Checking the button starts and binds the service, and unchecking stops it. onStart
 * rebinds only to a service that is already running, and onServiceConnected then syncs the button
 * with playback. isBound and startRequested are shared between the callbacks: the first says
 * whether unbindService is due, and the second separates a bind made by this screen from a rebind
 * to an idle service. The service's navigable flag is set false on connect and true again in
 * onPause.
 */
package com.tn.presentation.radio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellebex.multitracker.MultiTracker;
import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.presentation.tracking.type.event.radio.RadioEvent;
import com.tn.presentation.tracking.type.event.radio.RadioEventType;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.view.ImageButtonCheckable;
import com.tn.repository.prefs.StringPreference;

import timber.log.Timber;

public class RadioActivity extends TNBaseActivity implements ImageButtonCheckable.OnCheckedChangeListener {

    @BindView(R.id.radio_toolbar)
    Toolbar toolbar;
    @BindView(R.id.frame_effect)
    FrameLayout frame_effect;
    @BindView(R.id.radio_button)
    ImageButtonCheckable radioButton;

    /**
     * Set only in onServiceConnected. It guards every use of mRadioService and every unbindService
     * call.
     */
    private boolean isBound;
    /**
     * True from startRadioService until stopRadioService, so a connection that arrives before
     * playback begins does not stop the new service.
     */
    private boolean startRequested;
    private RadioService mRadioService;
    private RadioVFX radioVFX;
    private StringPreference dailyMetricPreference;

    public static Intent getNavigationIntent(Context context) {
        return new Intent().setClass(context, RadioActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radio_activity);
        ButterKnife.bind(this);

        initToolbar();

        radioVFX = new RadioVFX(frame_effect);
        radioButton.setOnCheckedChangeListener(this);

        // Stores the last day an OPENED event was sent, so opening the screen twice on the same
        // day sends one event.
        dailyMetricPreference = getPrefHelper().getStringPreference("daily_radio_metric");
        String todayString = AndroidUtils.getTodayFormatted();
        if (needsTodayUpdate(todayString)) {
            dailyMetricPreference.set(todayString);

            MultiTracker.getInstance().send(new RadioEvent(RadioEventType.OPENED));
        }
    }

    private void initToolbar() {
        toolbar.setTitle(getResources().getString(R.string.radio_activity_title));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setBackgroundResource(R.color.toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDefaultDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    private boolean needsTodayUpdate(String todayString) {
        // Any stored value other than today's string, such as an earlier day, counts as needing an
        // update.
        return !todayString.equals(dailyMetricPreference.get());
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBound = true;
            RadioService.RadioBinder binder = (RadioService.RadioBinder) service;
            mRadioService = binder.getService();
            Timber.d(">> RadioActivity - onServiceConnected - mRadioService.isPlaying() = %s",
                    mRadioService.isPlaying());
            // Bound while playing: reflect that on the button. Not playing and not started from
            // this screen: stop the idle service instead of leaving it running.
            if (mRadioService.isPlaying()) {
                radioButton.setChecked(true);
                // Playback that was already running is shown on the button, and the service's
                // navigable flag is set false while this screen is bound.
                mRadioService.updateNotificationNavigable(false);
            } else if (startRequested) {
                mRadioService.updateNotificationNavigable(false);
            } else {
                // This branch means the service was running when onStart bound to it but is not
                // playing and was not started here, so it is stopped instead of left idle.
                stopRadioService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Timber.d(">> RadioActivity - onServiceDisconnected");
            isBound = false;
            // A lost connection goes through the same stop path as unchecking, which also stops
            // the animation.
            stopRadioService();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Binding with BIND_AUTO_CREATE would create the service just by opening the screen;
        // checking first limits this to reusing a running service.
        if (AndroidUtils.isServiceRunning(this, RadioService.class)) {
            Intent i = new Intent(this, RadioService.class);
            bindService(i,
                    serviceConnection,
                    BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isBound) {
            // The flag goes back to true whenever the screen leaves the foreground while bound,
            // undoing the false set on connect.
            mRadioService.updateNotificationNavigable(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isBound) {
            // Unbinding does not end a service that was also started with startService, so
            // playback continues after the screen stops.
            unbindService(serviceConnection);
            isBound = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener so the button no longer calls into this destroyed activity.
        radioButton.removeOnCheckedChangeListener();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void startRadioService() {
        Intent radioServiceIntent = new Intent(this, RadioService.class);
        // Set before binding because onServiceConnected arrives later and reads it to decide
        // whether to keep a service that is not yet playing.
        startRequested = true;
        // Starting as well as binding keeps the service alive after onStop unbinds.
        startService(radioServiceIntent);
        bindService(
                radioServiceIntent,
                serviceConnection,
                BIND_AUTO_CREATE);

        radioVFX.animate(true);
    }

    private void stopRadioService() {
        // Unbinding comes first, so stopService leaves no binding holding the service.
        if (isBound) {
            unbindService(serviceConnection);
            isBound = false;
        }
        startRequested = false;
        radioVFX.animate(false);
        Intent radioServiceIntent = new Intent(this, RadioService.class);
        stopService(radioServiceIntent);
    }

    @Override
    public void onCheckedChanged(boolean isPlaying) {
        if (isPlaying) {
            startRadioService();
            // Set stream to music, to get hw volume buttons working
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        } else {
            stopRadioService();
        }
    }
}
