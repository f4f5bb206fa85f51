// Stand-in for the support library's mediarouter-v7 28.0.0 (com.android.support:mediarouter-v7):
// the action provider of a menu's cast item (app:actionProviderClass); its view is a
// MediaRouteButton with the provider's selector.
package android.support.v7.app;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.support.v7.media.MediaRouteSelector;
import android.view.View;

public class MediaRouteActionProvider extends ActionProvider {

    private MediaRouteSelector selector = MediaRouteSelector.EMPTY;
    private MediaRouteButton button;

    public MediaRouteActionProvider(Context context) {
        super(context);
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        this.selector = selector;
        if (button != null) {
            button.setRouteSelector(selector);
        }
    }

    @Override
    public View onCreateActionView() {
        button = new MediaRouteButton(getContext());
        button.setRouteSelector(selector);
        return button;
    }
}
