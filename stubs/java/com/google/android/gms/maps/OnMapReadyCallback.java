package com.google.android.gms.maps;

/**
 * Stand-in for the Google Maps Android SDK interface OnMapReadyCallback: told by MapFragment and
 * SupportMapFragment when their GoogleMap is ready.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
