package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the Google Maps Android SDK class BitmapDescriptor: says what a marker's icon is,
 * a bitmap, a drawable resource or the default pin in a hue; the getters let a test read it.
 */
public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The bitmap of fromBitmap, else null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The resource of fromResource, else 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The hue of defaultMarker, else NaN. */
    public float getHue() {
        return hue;
    }
}
