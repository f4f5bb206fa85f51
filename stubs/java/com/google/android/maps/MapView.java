// Stand-in for Google Maps v1 (Google APIs add-on, com.google.android.maps): a plain view that
// draws no map; it keeps its centre, zoom and overlays.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final MapController controller = new MapController(this);
    private final List<Overlay> overlays = new ArrayList<>();
    private boolean builtInZoomControls;
    GeoPoint center;
    int zoomLevel;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuiltInZoomControls(boolean on) {
        builtInZoomControls = on;
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }
}
