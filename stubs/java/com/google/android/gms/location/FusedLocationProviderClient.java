// Stand-in for play-services-location 16's FusedLocationProviderClient (the served class asks
// Google Play services, which is not there under Robolectric, and its task never ends). The real
// LocationServices.getFusedLocationProviderClient(Activity) builds this one. The last known
// location is the device's part: the system property "stub.location" = "latitude,longitude"; with
// no property there is no known location and the task gives null, as the real one can.
package com.google.android.gms.location;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    public FusedLocationProviderClient(Activity activity) {
    }

    public Task<Location> getLastLocation() {
        String value = System.getProperty("stub.location");
        if (value == null) {
            return Tasks.forResult(null);
        }
        String[] latLon = value.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLon[0]));
        location.setLongitude(Double.parseDouble(latLon[1]));
        return Tasks.forResult(location);
    }
}
