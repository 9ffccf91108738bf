package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps Android SDK class VisibleRegion: the part of the world the map
 * shows, as the rectangle latLngBounds.
 */
public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
