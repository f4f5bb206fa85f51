/*
 * Base activity for screens with a navigation drawer: it maps drawer items to section screens,
 * keeps two drawer switches in step with stored autoplay and notification preferences, and fills a
 * weather view in the drawer header. Subclasses assign the protected view fields and call
 * configNavigationView; until then updateSwitchCompat and updateWeather find null switches or a
 * null weatherView and do nothing visible. Weather work starts in onResume: updateWeather either
 * redraws the shared Weather state or checks permission and location settings, reads the last
 * known location and hands it to Weather.getWeather with the two presenter callbacks. Those
 * callbacks store their results in Weather and redraw the header. Once per distinct date string,
 * configNavigationView also sends a batch of daily tracking events.
 */
package com.tn.presentation.base.menu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ellebex.multitracker.MultiTracker;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.tn.R;
import com.tn.domain.interactors.GetWeatherData;
import com.tn.domain.interactors.GetWeatherLocation;
import com.tn.presentation.app.App;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.tracking.type.event.autoplay.AutoPlayEvent;
import com.tn.presentation.tracking.type.event.autoplay.AutoPlayEventType;
import com.tn.presentation.tracking.type.event.notification.NotificationEvent;
import com.tn.presentation.tracking.type.event.notification.NotificationEventType;
import com.tn.presentation.tracking.type.event.screen.ScreenEvent;
import com.tn.presentation.tracking.type.event.storage.StorageEvent;
import com.tn.presentation.tracking.type.event.theme.DarkEvent;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.view.TNActionBarView;
import com.tn.presentation.view.WeatherView;
import com.tn.presentation.weather.Weather;
import com.tn.repository.Config;
import com.tn.repository.model.section.CoverSection;
import com.tn.repository.model.section.VideoSection;
import com.tn.repository.model.weather.WeatherData;
import com.tn.repository.model.weather.WeatherLocation;
import com.tn.repository.prefs.BooleanPreference;
import com.tn.repository.prefs.StringPreference;

import javax.inject.Inject;

import org.brarotro.mobile.messaging.MobileMessaging;

import timber.log.Timber;

/**
 * Abstract: subclasses supply the layout views through the protected fields, and the two listener
 * interfaces let this class open the drawer from the action bar menu button and handle drawer item
 * taps.
 */
public abstract class MenuActivity extends TNBaseActivity implements TNActionBarView.OnMenuClickListener, NavigationView.OnNavigationItemSelectedListener {
    protected TNActionBarView tnActionBarView;
    protected Toolbar toolBarView;
    protected AppBarLayout appBarLayout;
    protected CoordinatorLayout root;
    protected View status;
    protected DrawerLayout drawerLayout;
    protected NavigationView navigationView;
    protected WeatherView weatherView;
    // Switch
    private SwitchCompat switchCompat_auto;
    private SwitchCompat switchCompat_notif;
    /**
     * The three preference fields stay null until configNavigationView runs, which is why
     * updateSwitchCompat checks them before reading.
     */
    private BooleanPreference autoPlayPreference;
    private BooleanPreference notificationPreference;
    private StringPreference dailyMetricPreference;
    /**
     * The two use cases are set by MenuActivity_MembersInjector and are only used when
     * updateWeather passes them to Weather.getWeather.
     */
    @Inject
    GetWeatherLocation weatherLocationUseCase;
    @Inject
    GetWeatherData weatherDataUseCase;

    /**
     * Receives the place lookup result. It stores it in the shared Weather state first, so the
     * header reads it back from there. Errors are only logged and never shown in the header.
     */
    private ContentPresenter.PresenterView<WeatherLocation> weatherLocationPresenter = new ContentPresenter.PresenterView<WeatherLocation>() {
        @Override
        public void onDataError(com.tn.presentation.util.error.Error dataError) {
            Timber.d("Location TITLE onDataError");
            Timber.d("Location TITLE  error: %s", dataError.getMessage());
        }

        @Override
        public void onRequestData() {
            Timber.d("Location TITLE  onRequestData");
        }

        @Override
        public void onNewData(WeatherLocation weatherLocation) {
            Timber.d("Location TITLE  onNewData");
            Weather.setweatherlocation(weatherLocation);
            if (weatherView != null) {
                weatherView.setLocation(Weather.getWeatherLocation());
            } else {
                Timber.d("Location TITLE  onNewData weather null");
            }
        }
    };
    /**
     * Receives forecast data, stores it in Weather, then redraws through updateWeather. Any
     * exception thrown while redrawing is turned into the retryable error view instead of being
     * thrown further.
     */
    private ContentPresenter.PresenterView<WeatherData> weatherDataPresenter = new ContentPresenter.PresenterView<WeatherData>() {
        @Override
        public void onRequestData() {
            Timber.d("Location DATA onRequestData");
        }

        @Override
        public void onNewData(WeatherData weather) {
            Timber.d("Location onNewData");
            Weather.setWeatherData(weather);
            try {
                updateWeather();
            } catch (Exception e) {
                showWeatherError();
            }
        }

        @Override
        public void onDataError(com.tn.presentation.util.error.Error dataError) {
            Timber.d("Location DATA  onDataError");
            Timber.d("Location DATA  error: %s", dataError.getMessage());
            // Concatenating with "" means a null message is logged as the text "null", not as a
            // missing message.
            Crashlytics.logException(new Exception("" + dataError.getMessage()));
            showWeatherError();
        }
    };

    /**
     * Empty hook for subclasses to override.
     */
    protected void setMenuSectionSelected(int menuSectionSelected) {}

    /**
     * Both overloads are called at the end of onNavigationItemSelected; subclasses can override
     * them to change how a section opens.
     */
    protected void onClickMenuSection(CoverSection coverSection) {
        NavigationController.startCoverActivity(this, coverSection);
    }

    protected void onClickMenuSection(VideoSection videoSection) {
        NavigationController.startVideosActivity(this, videoSection);
    }

    /**
     * Must run after navigationView is assigned. Each switch is inflated with the drawer as parent
     * only for layout parameters (attach is false), then set as the action view of its menu item.
     */
    protected void configNavigationView() {
        // Navigation
        navigationView.setNavigationItemSelectedListener(this);
        switchCompat_auto = (SwitchCompat) getLayoutInflater().inflate(R.layout.menu_switch_autoplay, navigationView, false);
        navigationView.getMenu().findItem(R.id.menu_auto_play).setActionView(switchCompat_auto);
        switchCompat_notif = (SwitchCompat) getLayoutInflater().inflate(R.layout.menu_switch_notification, navigationView, false);
        navigationView.getMenu().findItem(R.id.menu_notification).setActionView(switchCompat_notif);
        // The keys read here must match those used wherever else these settings are read, or the
        // switches will show a different value.
        autoPlayPreference = getPrefHelper().getBooleanPreference("pref_key_auto_play_v2");
        notificationPreference = getPrefHelper().getBooleanPreference("pref_key_notification_v2");
        dailyMetricPreference = getPrefHelper().getStringPreference("daily_metric");
        // The date is stored before the events are sent, so later calls with the same formatted
        // date compare equal and skip. The five events are therefore sent at most once per date
        // string.
        String todayFormatted = AndroidUtils.getTodayFormatted();
        if (needsTodayUpdate(todayFormatted)) {
            dailyMetricPreference.set(todayFormatted);
            MultiTracker.getInstance().send(new AutoPlayEvent(AutoPlayEventType.DAILY, autoPlayPreference.get()));
            MultiTracker.getInstance().send(new NotificationEvent(NotificationEventType.DAILY, notificationPreference.get()));
            MultiTracker.getInstance().send(new ScreenEvent(AndroidUtils.get_screenMinWidth(), AndroidUtils.get_screenMaxHeight(), getResources().getDisplayMetrics()));
            MultiTracker.getInstance().send(new DarkEvent(isDarkTheme()));
            MultiTracker.getInstance().send(new StorageEvent(AndroidUtils.isInstalledOnSdCard()));
        }
        // The weather view lives in the first drawer header, so the layout must declare at least
        // one header.
        weatherView = navigationView.getHeaderView(0).findViewById(R.id.weather_view);
    }

    /**
     * Masks the night bits of uiMode. Only UI_MODE_NIGHT_YES counts as dark; an undefined night
     * mode counts as light.
     */
    private boolean isDarkTheme() {
        return (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private boolean needsTodayUpdate(String todayFormatted) {
        return !todayFormatted.equals(dailyMetricPreference.get());
    }

    /**
     * The retry button reruns updateWeather, which repeats the full check sequence.
     */
    private void showWeatherError() {
        showWeatherError(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateWeather();
            }
        }, getString(R.string.weather_error));
    }

    /**
     * Does nothing while the weather view is not yet set.
     */
    private void showWeatherError(View.OnClickListener onClickListener, String msg) {
        if (weatherView != null) {
            weatherView.showError(onClickListener, msg);
        }
    }

    /**
     * Reads the secure setting that lists the allowed location providers. Null or empty means no
     * provider is enabled.
     */
    private boolean needsLocationEnabled() {
        String providers = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        return providers == null || providers.equals("");
    }

    /**
     * Returns true if either coarse or fine location is not granted; both must be granted to go
     * on.
     */
    private boolean needsLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Callers reach this only after needsLocationPermission returned false. A successful task can
     * still deliver a null Location when no fix is known, and onSuccess handles that case.
     */
    @SuppressLint("MissingPermission")
    private void getBestKnownLocation(FusedLocationProviderClient provider, OnSuccessListener<Location> onSuccessListener, OnFailureListener onFailureListener) {
        Task<Location> locationTask = provider.getLastLocation();
        locationTask.addOnSuccessListener(onSuccessListener).addOnFailureListener(onFailureListener);
    }

    /**
     * Only the code sent from showWeatherBanned is handled. grantResults[0] is the coarse
     * permission, the first one requested; fine is not checked here, but updateWeather checks both
     * again and shows the prompt again if one is missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_COARSE_LOCATION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    updateWeather();
                } else {
                    showWeatherBanned();
                }
                break;
            }
        }
    }

    /**
     * Every resume syncs the switches with the stored preferences and refreshes the weather,
     * including a return from the system location settings.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateSwitchCompat();
        updateWeather();
    }

    /**
     * Checks run in a fixed order: feature disabled hides the view; a null view only logs; usable
     * stored data is drawn; a missing permission shows the prompt; no location provider shows a
     * settings button; otherwise the last location is fetched. Because stored data is checked
     * first, it is drawn even if permission was later revoked.
     */
    protected void updateWeather() {
        Timber.d("Location updateWeather");
        if (Weather.isEnabled()) {
            if (weatherView != null) {
                Timber.d("Location weatherView");
                weatherView.setVisibility(View.VISIBLE);
                weatherView.showLoading();
                // The client is created before the branches but is only used by the last one.
                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
                // With needsUpdate() false and data present, the stored location and data are drawn
                // without any lookup.
                if (!Weather.needsUpdate() && Weather.getWeatherData() != null) {
                    Timber.d("Location ok");
                    if (weatherView != null) {
                        weatherView.setLocation(Weather.getWeatherLocation());
                        weatherView.setData(Weather.getWeatherData());
                    }
                } else if (needsLocationPermission()) {
                    Timber.d("Location needsLocationPermission");
                    showWeatherBanned();
                } else if (needsLocationEnabled()) {
                    Timber.d("Location needsLocationEnabled");
                    // The button opens the system location settings; when the user comes back,
                    // onResume runs updateWeather again.
                    weatherView.showEnableLocation(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
                } else {
                    Timber.d("Location OK");
                    getBestKnownLocation(fusedLocationProviderClient, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // A null location means no fix is known yet, so the error's button
                            // leads to location settings rather than a plain retry.
                            if (location != null) {
                                // Results arrive asynchronously in the two presenters, which store
                                // them in Weather and redraw the view.
                                Weather.getWeather(location, weatherLocationUseCase, weatherLocationPresenter, weatherDataUseCase, weatherDataPresenter);
                            } else {
                                showWeatherError(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    }
                                }, getString(R.string.weather_error_location));
                            }
                        }
                    }, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            // A failed task shows the generic error, whose retry reruns
                            // updateWeather.
                            showWeatherError();
                        }
                    });
                }
            } else {
                Timber.d("Location updateWeather error");
            }
        } else if (weatherView != null) {
            weatherView.setVisibility(View.GONE);
        }
    }

    /**
     * The drawer is closed first whatever the item. Tapping the already checked item returns true
     * with no navigation. The result is true only for cover and video sections, so those stay
     * marked selected; for example, menu_radio starts the radio screen, returns false and leaves
     * both section variables null.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        this.drawerLayout.closeDrawer(GravityCompat.START);
        if (item.isChecked()) return true;
        boolean result = true;
        CoverSection coverSection = null;
        VideoSection videoSection = null;
        switch (item.getItemId()) {
            case R.id.menu_tn:
                coverSection = CoverSection.TODO_NOTICIAS;
                break;
            case R.id.menu_con_bienestar:
                // Con bienestar
                coverSection = CoverSection.CON_BINESTAR;
                break;
            case R.id.menu_la_viola:
                coverSection = CoverSection.LA_VIOLA;
                break;
            case R.id.menu_show:
                coverSection = CoverSection.SHOW;
                break;
            case R.id.menu_running:
                coverSection = CoverSection.RUNNING;
                break;
            case R.id.menu_todesnosotres:
                // Todes nosotres
                coverSection = CoverSection.TODESNOSOTRES;
                break;
            case R.id.menu_elecciones:
                // Elecciones
                coverSection = CoverSection.ELECCIONES;
                break;
            case R.id.menu_tecno:
                // Tecno
                coverSection = CoverSection.TECNO;
                break;
            case R.id.menu_toda_pasion:
                coverSection = CoverSection.TODA_PASION;
                break;
            case R.id.menu_estilo:
                coverSection = CoverSection.ESTILO;
                break;
            case R.id.menu_tncampo:
                coverSection = CoverSection.TNCAMPO;
                break;
            case R.id.menu_tnrunning:
                coverSection = CoverSection.TNRUNNING;
                break;
            case R.id.menu_tn_autos:
                coverSection = CoverSection.TN_AUTOS;
                break;
            case R.id.menu_tn_y_la_gente:
                coverSection = CoverSection.TN_Y_LA_GENTE;
                break;
            case R.id.menu_programs:
                // Programas
                videoSection = VideoSection.PROGRAMAS;
                break;
            case R.id.menu_movies:
                result = false;
                NavigationController.startPremiereActivity(this);
                break;
            case R.id.menu_last_videos:
                // Últimos videos
                videoSection = VideoSection.LAST_VIDEOS;
                break;
            case R.id.menu_live:
                result = false;
                NavigationController.startTNLiveLoaderActivity(this);
                break;
            case R.id.menu_radio:
                result = false;
                NavigationController.startRadioActivity(this);
                break;
            case R.id.menu_social:
                result = false;
                NavigationController.startSocialActivity(this);
                break;
            case R.id.menu_terms_and_conditions:
                result = false;
                String termsAndCondURL = Config.getTermsAndCondURL();
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(termsAndCondURL));
                startActivity(webIntent);
                break;
            case R.id.menu_version:
                result = false;
                // Shows the full string in a long toast but copies only the text before the
                // newline to the clipboard. The copy is skipped if the clipboard service is
                // unavailable.
                String versionString = "7.1.4\n50002984";
                Toast.makeText(this, versionString, Toast.LENGTH_LONG).show();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", "7.1.4");
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                break;
            default:
                result = false;
                break;
        }
        // Each case sets at most one of the two sections, so at most one navigation call happens.
        if (coverSection != null) {
            this.onClickMenuSection(coverSection);
        }
        if (videoSection != null) {
            this.onClickMenuSection(videoSection);
        }
        return result;
    }

    /**
     * On Lollipop and later, root stops fitting system windows and is pushed down by a top margin
     * equal to the status bar height. The status view is sized to that same height so it fills the
     * gap. On older versions the status view is hidden. These are FrameLayout params, so root and
     * status must sit in a FrameLayout.
     */
    protected void setStatusBar() {
        if (AndroidUtils.isLollipop()) {
            root.setFitsSystemWindows(false);
            int height = AndroidUtils.getStatusBarHeight(this);
            FrameLayout.LayoutParams frmLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            frmLP.setMargins(0, height, 0, 0);
            FrameLayout.LayoutParams lpStatus = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            root.setLayoutParams(frmLP);
            status.setLayoutParams(lpStatus);
        } else {
            status.setVisibility(View.GONE);
        }
        // The layout flags let content draw under the status bar on every version; the status bar
        // colour is set only on Lollipop and later.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (AndroidUtils.isLollipop()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.toolbar_separator));
        }
    }

    /**
     * 0 means no resource and leaves both backgrounds unchanged. Otherwise the app bar and the
     * status view get the same drawable, so they look like one strip.
     */
    protected void setBarsBackground(int drawableResource) {
        if (drawableResource != 0) {
            appBarLayout.setBackgroundResource(drawableResource);
            status.setBackgroundResource(drawableResource);
        }
    }

    /**
     * tnActionBarView must be a direct child of a Toolbar, or the cast fails. The parent's insets
     * are zeroed so the custom bar spans the full width.
     */
    protected void setActionBar() {
        setSupportActionBar(toolBarView);
        tnActionBarView.setOnMenuClickListener(this);
        Toolbar parent = (Toolbar) tnActionBarView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        parent.setContentInsetsRelative(0, 0);
    }

    @Override
    public void onClickMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Back closes an open drawer first and leaves the screen only when the drawer is closed.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * The button requests both location permissions under one code; the answer comes back in
     * onRequestPermissionsResult.
     */
    private void showWeatherBanned() {
        weatherView.showPermission(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // request permission
                Timber.d("Location permission request");
                ActivityCompat.requestPermissions(MenuActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_COARSE_LOCATION);
            }
        });
    }

    /**
     * Each listener is removed before setChecked. Otherwise syncing a switch from its preference
     * would write the value back, send a CHANGED event and toggle push registration. A new
     * listener is then attached.
     */
    private void updateSwitchCompat() {
        Timber.d("Location updateSwitchCompat");
        if (switchCompat_auto != null) {
            switchCompat_auto.setOnCheckedChangeListener(null);
            if (autoPlayPreference != null) {
                switchCompat_auto.setChecked(autoPlayPreference.get());
            }
            switchCompat_auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    autoPlayPreference.set(b);
                    MultiTracker.getInstance().send(new AutoPlayEvent(AutoPlayEventType.CHANGED, b));
                }
            });
        }

        if (switchCompat_notif != null) {
            // Notification switch
            switchCompat_notif.setOnCheckedChangeListener(null);
            if (notificationPreference != null) {
                switchCompat_notif.setChecked(notificationPreference.get());
            }
            switchCompat_notif.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    notificationPreference.set(b);
                    MultiTracker.getInstance().send(new NotificationEvent(NotificationEventType.CHANGED, b));
                    // Push registration follows the switch: off disables it, on enables it.
                    if (!b) {
                        MobileMessaging.getInstance(App.getAppContext()).disablePushRegistration();
                    } else {
                        MobileMessaging.getInstance(App.getAppContext()).enablePushRegistration();
                    }
                }
            });
        }
    }

    /**
     * For request code 12, a result other than OK is read as a YouTube player start failure. A
     * recoverable error shows the library's dialog; any other error is logged and shown as a
     * toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12) {
            if (resultCode != RESULT_OK) {
                YouTubeInitializationResult errorReason = YouTubeStandalonePlayer.getReturnedInitializationResult(data);
                if (errorReason.isUserRecoverableError()) {
                    errorReason.getErrorDialog(this, 0).show();
                } else {
                    Timber.d("%s %s", getString(R.string.error_player), errorReason.toString());
                    Toast.makeText(this, getString(R.string.error_player), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Request code sent with the location permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_COARSE_LOCATION = 4312;
}
