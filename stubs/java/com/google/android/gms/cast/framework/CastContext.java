// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): the
// process-wide cast entry point. It is made from the OptionsProvider class the manifest names in
// the application meta-data OPTIONS_PROVIDER_CLASS_NAME (throwing IllegalStateException without
// one), holds the SessionManager, and starts a session when a cast route is selected on the
// MediaRouter. A test or start script connects a device with
// getSessionManager().startSession(name) and ends it with endCurrentSession(true).
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;

import java.util.ArrayList;
import java.util.List;

public class CastContext {

    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    /** Cast states, as CastStateListener hears them. */
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTING = 3;
    public static final int CONNECTED = 4;

    private static CastContext instance;

    private final CastOptions castOptions;
    private final MediaRouteSelector mergedSelector;
    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private int castState = NO_DEVICES_AVAILABLE;

    private CastContext(Context appContext, CastOptions castOptions) {
        this.castOptions = castOptions;
        mergedSelector = new MediaRouteSelector.Builder()
                .addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/" + castOptions.getReceiverApplicationId())
                .build();
        MediaRouter router = MediaRouter.getInstance(appContext);
        if (router.isRouteAvailable(mergedSelector, MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE)) {
            castState = NOT_CONNECTED;
        }
        // Only route additions and selections are watched, so the state never falls back to
        // NO_DEVICES_AVAILABLE when routes disappear, and a selected route becomes a connected
        // session at once; the Cast library tracks removals and connects to the receiver
        // asynchronously.
        router.addCallback(mergedSelector, new MediaRouter.Callback() {
            @Override
            public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
                if (castState == NO_DEVICES_AVAILABLE) {
                    setCastState(NOT_CONNECTED);
                }
            }

            @Override
            public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
                if (!route.isDefault()) {
                    sessionManager.startSession(route.getName());
                }
            }
        });
    }

    /**
     * No main-thread check here; the Cast library's getSharedInstance throws IllegalStateException
     * when called off the main thread.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new CastContext(appContext, loadOptionsProvider(appContext).getCastOptions(appContext));
        }
        return instance;
    }

    private static OptionsProvider loadOptionsProvider(Context context) {
        String className = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            className = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
            if (className == null) {
                throw new IllegalStateException("The manifest's application has no meta-data "
                        + OPTIONS_PROVIDER_CLASS_NAME_KEY);
            }
            // Only getCastOptions is used later; the provider's additional session providers are
            // ignored, so their categories never join the merged selector.
            return (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Failed to initialize CastContext from " + className, e);
        }
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public MediaRouteSelector getMergedSelector() {
        return mergedSelector;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (!castStateListeners.contains(listener)) {
            castStateListeners.add(listener);
        }
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    void setCastState(int state) {
        if (castState == state) {
            return;
        }
        castState = state;
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
            listener.onCastStateChanged(state);
        }
    }
}
