/*
 * Shows transit points on a Google map, either traffic reports coloured by status or subway
 * stations marked by line, chosen by the "currentType" extra. onCreate centers and zooms the map
 * for that type and builds a TransitService whose handler calls loadPointsInMap whenever the
 * service's traffic count is above zero. loadPointsInMap reads entries from the service by index,
 * wraps each in an OverlayItem and places it on marker overlays that setIconByType and setLineIcon
 * create fresh, so each load replaces what the map showed before. The type lives in a static field
 * read by both the handler path and the loading code.
 */
package com.tn.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;
import com.tn.R;
import com.tn.data.traffic.Transit;
import com.tn.data.traffic.TransitService;

import java.util.List;

public class TrafficMapActivity extends MapActivity {
	
	Drawable iconGreen;
	Drawable iconRed;
	Drawable iconYellow;
	Drawable iconSubway;
	
	MapItemizedOverlay itemizedOverlay_green;
	MapItemizedOverlay itemizedOverlay_red;
	MapItemizedOverlay itemizedOverlay_yellow;
	MapItemizedOverlay itemizedOverlay;
	
	List<Overlay> mapOverlays;
	com.google.android.maps.MapView mapView;
	MapController mapController;

	// 0 = traffic, 1 = subway
	private static int currentType;
	
	TransitService tsvc;
	
	GeoPoint point, point2;
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The type comes from the launching intent, 0 when the extra is absent, and is stored in a
	    // static field, so it is shared by every instance of this activity and later reads in
	    // loadPointsInMap see the most recent launch.
	    currentType = getIntent().getIntExtra("currentType", 0);
	    setContentView(R.layout.map_layout);
	    Button Volver = (Button) findViewById(R.id.ButtonBack);
	    Volver.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //we close the activity.
                finish();
            }
        });
	    
	
	    mapView = (com.google.android.maps.MapView) findViewById(R.id.mapview);
	    mapView.setBuiltInZoomControls(true);
	    mapController = mapView.getController();
	    
	    
	    if (currentType == Transit.TYPE_TRAFFIC){
	    	// GeoPoint takes microdegrees, so -34603117 is latitude -34.603117; traffic gets a
	    	// wider view (zoom 12) than subway (zoom 14).
	    	GeoPoint point = new GeoPoint(-34603117,-58427696);
	        mapController.setCenter(point);
	        mapController.setZoom(12); 
	    }
	    else if (currentType == Transit.TYPE_SUBWAY) {
	    	GeoPoint point2 = new GeoPoint(-34604142,-58389416);
		    mapController.setCenter(point2);
		    mapController.setZoom(14);
		}
	     
    	// Markers appear only once the service sends a message to the handler built here.
    	initializeTransit();
    	
	}
	
	/**
	 * Required by MapActivity; false because this screen shows markers, not a route.
	 */
	protected boolean isRouteDisplayed()
	{
	    return false;
	}
	
	void loadPointsInMap(){

		mapOverlays = mapView.getOverlays();
        setIconByType(currentType);
        
        // Clearing the map's overlay list, together with the new overlays made by setIconByType,
        // keeps a repeated handler message from stacking a second copy of every marker.
        mapOverlays.clear();
        
        //load the transit element in map
        for(int i=0;i<tsvc.getCount(currentType);i++){
	    	Transit poi = tsvc.getTransitAtIndex(i, currentType) ;
	    	
	    	GeoPoint point = new GeoPoint(poi.latitud,poi.longitud);
	    	String snippet;
	    	
	    	// The location text becomes the item title; traffic shows its summary as the snippet,
	    	// subway its status text.
	    	if (currentType == Transit.TYPE_TRAFFIC) snippet = poi.resumen;
	    	else snippet = poi.strStatus;
	    	
	    	OverlayItem overlayitem = new OverlayItem(point, poi.ubicacion, snippet);
	    	
            //pick the overlay by status (traffic) or by line (subway)
	    	if (currentType == Transit.TYPE_TRAFFIC){
	    		// Entries with any other status are left off the map.
	    		switch (poi.status){
		    		case Transit.STATUS_GREEN:
		    			itemizedOverlay_green.addOverlay(overlayitem);
		    			break;
		    		case Transit.STATUS_YELLOW:
		    			itemizedOverlay_yellow.addOverlay(overlayitem);
		    			break;
		    		case Transit.STATUS_RED:
		    			itemizedOverlay_red.addOverlay(overlayitem);
		    			break;
		    		default:
		    			break;
	    		}
	    	}
	    	else if (currentType == Transit.TYPE_SUBWAY) {
	    		// Each station gets its own overlay, built by setLineIcon with its line's pin, so
	    		// this branch populates and adds one overlay per entry inside the loop.
	    		setLineIcon(poi.ubicacion);
	    		itemizedOverlay.addOverlay(overlayitem);
	    		itemizedOverlay.populateNow();
	    		mapOverlays.add(itemizedOverlay);
	    	}
        }
        
        // Traffic overlays are populated and added only after the loop, once every entry has been
        // sorted into one of the three.
        if (currentType == Transit.TYPE_TRAFFIC){
	        //add the markers
        	itemizedOverlay_green.populateNow();
        	itemizedOverlay_yellow.populateNow();
        	itemizedOverlay_red.populateNow();
        
        	// we add the overlay to the map
        	mapOverlays.add(itemizedOverlay_green);
        	mapOverlays.add(itemizedOverlay_yellow);
        	mapOverlays.add(itemizedOverlay_red);
        }
	}
	
	void initializeTransit(){ 

		// A no-arg Handler runs handleMessage on the UI thread that created it, so loadPointsInMap
		// can change the map's overlays directly.
		tsvc = new TransitService(new Handler(){
            @Override
            public void handleMessage(Message msg) {
                int data = tsvc.getCount(Transit.TYPE_TRAFFIC);
                if (data > 0)
                	loadPointsInMap();
            }
        });
	}
	
	void setIconByType(int type){
		// Uses the literals 0 and 1, as in the note on currentType; any other value creates no
		// overlays and leaves the fields as they were.
		if (type == 0){
			iconGreen = getResources().getDrawable(R.drawable.pin_green_car);
			iconRed = getResources().getDrawable(R.drawable.pin_red_car);
			iconYellow = getResources().getDrawable(R.drawable.pin_yellow_car);
			itemizedOverlay_green = new MapItemizedOverlay(iconGreen, this);
			itemizedOverlay_red = new MapItemizedOverlay(iconRed, this);
			itemizedOverlay_yellow = new MapItemizedOverlay(iconYellow, this);
		}
		else if (type == 1){
			iconSubway = getResources().getDrawable(R.drawable.pin_subway);
			itemizedOverlay = new MapItemizedOverlay(iconSubway, this);		
		}
	}
	
	/**
	 * Matches the station's location text against line names; when none matches, iconSubway keeps
	 * its last value, which is the generic pin from setIconByType or the pin of an earlier matched
	 * line.
	 */
	void setLineIcon(String SubwayLine){
		if (SubwayLine.equals("Línea A")) iconSubway = getResources().getDrawable(R.drawable.pin_subte_a);
		else if (SubwayLine.equals("Línea B")) iconSubway = getResources().getDrawable(R.drawable.pin_subte_b);
		else if (SubwayLine.equals("Línea C")) iconSubway = getResources().getDrawable(R.drawable.pin_subte_c);
		else if (SubwayLine.equals("Línea D")) iconSubway = getResources().getDrawable(R.drawable.pin_subte_d);
		else if (SubwayLine.equals("Línea E")) iconSubway = getResources().getDrawable(R.drawable.pin_subte_e);
		else if (SubwayLine.equals("Línea H")) iconSubway = getResources().getDrawable(R.drawable.pin_subte_h);
		else if (SubwayLine.equals("Premetro")) iconSubway = getResources().getDrawable(R.drawable.pin_subte_p);
		
		itemizedOverlay = new MapItemizedOverlay(iconSubway, this);
	}
    
}
