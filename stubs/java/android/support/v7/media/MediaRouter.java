// Stand-in for the support library's mediarouter-v7 28.0.0 (com.android.support:mediarouter-v7):
// the routes media can play on. It starts with the device's own (default) route; addRoute is the
// network's part (a cast device was found), and such a route matches every non-empty selector.
// Callbacks are told of added and selected routes.
package android.support.v7.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MediaRouter {

    public static final int AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE = 1;

    private static MediaRouter instance;

    private final List<RouteInfo> routes = new ArrayList<>();
    private final Map<Callback, MediaRouteSelector> callbacks = new LinkedHashMap<>();
    private RouteInfo selectedRoute;

    private MediaRouter() {
        selectedRoute = new RouteInfo("Phone", true);
        routes.add(selectedRoute);
    }

    /**
     * The context is ignored here, while the library's getInstance throws IllegalArgumentException
     * for a null context and must be called on the main thread.
     */
    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRouter();
        }
        return instance;
    }

    public boolean isRouteAvailable(MediaRouteSelector selector, int flags) {
        for (RouteInfo route : routes) {
            if ((flags & AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE) != 0 && route.isDefault()) {
                continue;
            }
            if (route.matchesSelector(selector)) {
                return true;
            }
        }
        return false;
    }

    public void addCallback(MediaRouteSelector selector, Callback callback) {
        callbacks.put(callback, selector);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public List<RouteInfo> getRoutes() {
        return new ArrayList<>(routes);
    }

    /** The network's part: a device named name can now be played on (the stand-in's own member). */
    public RouteInfo addRoute(String name) {
        RouteInfo route = new RouteInfo(name, false);
        routes.add(route);
        // Every callback hears of every added route here, while the library passes route events
        // only to callbacks whose selector the route matches.
        for (Callback callback : new ArrayList<>(callbacks.keySet())) {
            callback.onRouteAdded(this, route);
        }
        return route;
    }

    public void selectRoute(RouteInfo route) {
        selectedRoute = route;
        for (Callback callback : new ArrayList<>(callbacks.keySet())) {
            callback.onRouteSelected(this, route);
        }
    }

    public static class RouteInfo {

        private final String name;
        private final boolean isDefault;

        RouteInfo(String name, boolean isDefault) {
            this.name = name;
            this.isDefault = isDefault;
        }

        public String getName() {
            return name;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public boolean matchesSelector(MediaRouteSelector selector) {
            return isDefault ? selector.isEmpty() : !selector.isEmpty();
        }
    }

    public static final class ProviderInfo {
    }

    public abstract static class Callback {

        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }

        public void onRouteChanged(MediaRouter router, RouteInfo route) {
        }

        public void onProviderAdded(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderRemoved(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderChanged(MediaRouter router, ProviderInfo provider) {
        }
    }
}
