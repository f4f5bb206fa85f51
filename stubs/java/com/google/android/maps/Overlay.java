// Stand-in for Google Maps v1 (Google APIs add-on, com.google.android.maps): the base type of what
// a MapView shows over the map.
package com.google.android.maps;

public abstract class Overlay {
}
