package org.osmdroid.bonuspack.overlays;

import android.content.Context;
import android.graphics.Color;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.PathOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for osmbonuspack's Polyline overlay (osmdroid 4.3): osmdroid's PathOverlay draws the
 * points in the colour (setColor) and width given; getPoints() gives the points back.
 */
public class Polyline extends PathOverlay {

    private final List<GeoPoint> points = new ArrayList<GeoPoint>();

    public Polyline(Context context) {
        super(Color.BLACK, context);
    }

    public void setWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public void setPoints(List<GeoPoint> points) {
        this.points.clear();
        this.points.addAll(points);
        clearPath();
        for (GeoPoint point : points) {
            addPoint(point);
        }
    }

    public List<GeoPoint> getPoints() {
        return new ArrayList<GeoPoint>(points);
    }

    /** The legs are drawn straight: on routes a few km long a great circle would look the same. */
    public void setGeodesic(boolean geodesic) {
    }

    /** Only a tap bubble would show the description, and this overlay has none. */
    public void setSubDescription(String description) {
    }
}
