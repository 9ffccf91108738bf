package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps Android SDK class CameraPosition: the point at the centre of the
 * map and the zoom level (the world is 256 dp * 2^zoom wide).
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
