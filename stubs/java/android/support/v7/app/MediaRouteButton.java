// Stand-in for the support library's mediarouter-v7 28.0.0 (com.android.support:mediarouter-v7):
// the cast button. It draws nothing; a click plays on the first non-default route that matches its
// selector (in place of the route chooser dialog).
package android.support.v7.app;

import android.content.Context;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {

    private final MediaRouter router;
    private MediaRouteSelector selector = MediaRouteSelector.EMPTY;

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        router = MediaRouter.getInstance(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setContentDescription("Cast");
        setClickable(true);
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        this.selector = selector;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // Unlike the real button, which opens a route chooser, this selects a route at once; if no
        // route matches, nothing is selected and super's result is returned.
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (!route.isDefault() && route.matchesSelector(selector)) {
                router.selectRoute(route);
                return true;
            }
        }
        return handled;
    }
}
