/*
 * Media route button whose visibility follows route availability rather than its own stored flag:
 * getVisibility asks the MediaRouter whether any non-default route matches the current selector.
 * setRouteSelector moves a router callback from the old selector to the new one. That callback
 * asks the parent to lay out again on every route or provider change. It holds the button only
 * weakly and unregisters itself once the button is gone.
 */
package com.tn.presentation.chromecast;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

public class CastMediaRouteButton extends MediaRouteButton {
    private MediaRouter mRouter;
    /**
     * Starting from EMPTY means the first non-empty selector registers a callback without removing
     * one first.
     */
    private MediaRouteSelector mSelector = MediaRouteSelector.EMPTY;
    private CastMediaRouteButton.MediaRouterCallback mCallback;

    public CastMediaRouteButton(final Context context) {
        super(context);
        init();
    }

    public CastMediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CastMediaRouteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs after the superclass constructor, so mRouter stays null for any getVisibility call made
     * during super construction.
     */
    public void init() {
        mRouter = MediaRouter.getInstance(getContext());
        mCallback = new CastMediaRouteButton.MediaRouterCallback(this);
    }

    @Override
    public int getVisibility() {
        if (mRouter != null) {
            // The default route does not count, so the button is GONE when only the device's own
            // route exists and VISIBLE once a matching remote route appears.
            return mRouter.isRouteAvailable(mSelector, MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE) ? VISIBLE : GONE;
        } else {
            return super.getVisibility();
        }
    }

    @Override
    public void setRouteSelector(MediaRouteSelector selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }

        // An equal selector is ignored, so repeated calls never register a second callback.
        if (!mSelector.equals(selector)) {
            // An empty selector never had a callback added, so there is nothing to remove.
            if (!mSelector.isEmpty()) {
                mRouter.removeCallback(mCallback);
            }
            if (!selector.isEmpty()) {
                mRouter.addCallback(selector, mCallback);
            }
            mSelector = selector;
            refreshRoute();

            super.setRouteSelector(selector);
        }
    }

    /**
     * Updates the (in)visibility of this presentation chromecast button.
     */
    public void refreshRoute() {
        // Without a parent there is no layout to redo, and the call does nothing.
        if (getParent() != null) {
            getParent().requestLayout();
        }
    }

    /**
     * Handles the necessary housekeeping when media routes change.
     */
    private static final class MediaRouterCallback extends MediaRouter.Callback {
        private final WeakReference<CastMediaRouteButton> mMediaRouteButtonWeak;

        public MediaRouterCallback(CastMediaRouteButton mediaRouteButton) {
            mMediaRouteButtonWeak = new WeakReference<>(mediaRouteButton);
        }

        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoute(router);
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoute(router);
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoute(router);
        }

        @Override
        public void onProviderAdded(MediaRouter router, MediaRouter.ProviderInfo provider) {
            refreshRoute(router);
        }

        @Override
        public void onProviderRemoved(MediaRouter router, MediaRouter.ProviderInfo provider) {
            refreshRoute(router);
        }

        @Override
        public void onProviderChanged(MediaRouter router, MediaRouter.ProviderInfo provider) {
            refreshRoute(router);
        }

        /**
         * A collected button means nobody shows the result, so the callback removes itself from
         * the router rather than firing forever.
         */
        private void refreshRoute(MediaRouter router) {
            final CastMediaRouteButton button = mMediaRouteButtonWeak.get();
            if (button != null) {
                button.refreshRoute();
            } else {
                router.removeCallback(this);
            }
        }
    }
}
