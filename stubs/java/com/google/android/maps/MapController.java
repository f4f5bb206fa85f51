// Stand-in for Google Maps v1 (Google APIs add-on, com.google.android.maps): sets the centre and
// zoom that its MapView keeps.
package com.google.android.maps;

public class MapController {

    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        mapView.center = point;
    }

    public void setZoom(int zoomLevel) {
        mapView.zoomLevel = zoomLevel;
    }
}
