/*
 * Shows the location of one point of interest on an osmdroid map that uses MAPNIK tiles. The POI
 * arrives as a serializable intent extra. onCreate parses its latitude and longitude strings,
 * centers the map on the point and adds a one-item icon overlay. The icon is picked by the POI's
 * first_level category code and scaled to a fixed size. Any exception during that setup leads to a
 * fixed fallback position and a toast. onDestroy drops the map references and recycles the scaled
 * marker bitmap this activity created.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import java.util.ArrayList;

import org.osmdroid.DefaultResourceProxyImpl;
import org.osmdroid.ResourceProxy;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;

/**
 * This class shows the location of specific poi on map
 */

public class OfflineMap extends AppCompatActivity {

    private MapView mMapView;
    private MapController mMapController;
    /**
     * Zoom is bounded to 14–16, and the map opens at the lowest level, 14.
     */
    private final int    minZoom = 14;
    private final int    maxZoom = 16;

    /**
     * sample holds the category drawable as loaded, and marker holds a 60×65 scaled copy whose
     * bitmap is recycled in onDestroy.
     */
    private Drawable sample;
    private Drawable marker;
    //this draws the points that are inialized two overlays below
    private ResourceProxy resourceProxy;


    private ArrayList<OverlayItem> anotherOverlayItemArray;
    private ItemizedIconOverlay<OverlayItem> anotherItemizedIconOverlay;

    private PointOfInterest poi;
    @Override
    protected void onDestroy() {
        // Unbinds drawables from the root view first, then clears the map references so they can
        // be collected.
        Rhodes.getInstance().unbindDrawables(findViewById(R.id.root));


        mMapView = null;
        mMapController= null;
        resourceProxy = null;
        anotherOverlayItemArray = null;
        anotherItemizedIconOverlay = null;
        // Recycles only when a marker exists and its bitmap is still live. The catch in onCreate
        // sets marker to null, so a failed setup skips this step.
        if(marker != null && ((BitmapDrawable)marker).getBitmap() != null && !((BitmapDrawable)marker).getBitmap().isRecycled()) {
            ((BitmapDrawable)marker).getBitmap().recycle();

        }
        sample = null;
        marker = null;




        super.onDestroy();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_map);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // A missing poi extra or null custom fields turn into an exception inside the try below,
        // not here.
        poi = (PointOfInterest) getIntent().getSerializableExtra("poi");

        mMapView = (MapView) findViewById(R.id.map);
        mMapView.setTileSource(TileSourceFactory.MAPNIK);
        mMapView.setBuiltInZoomControls(true);
        mMapView.setMultiTouchControls(true);

        mMapView.setMinZoomLevel(minZoom);
        mMapView.setMaxZoomLevel(maxZoom);

        mMapController = (MapController) mMapView.getController();
        mMapController.setZoom(minZoom);



        GeoPoint mPoint = null;

        // Latitude and longitude are stored as strings. An empty or non-numeric value throws
        // NumberFormatException, which sends control to the fallback in the catch.
        try {
            //av den iparxoyn lat lon tote
            mPoint = new GeoPoint(Double.parseDouble(poi.getCustom_fields().getLatitude()),Double.parseDouble(poi.getCustom_fields().getLongitude()));


            mMapController.setCenter(mPoint);
            mMapController.animateTo(mPoint);



            anotherOverlayItemArray = new ArrayList<OverlayItem>();
            // The overlay takes a list, so the single POI is wrapped in a one-element list.
            anotherOverlayItemArray.add(new OverlayItem("0, 0", "0, 0", mPoint));

            resourceProxy = new DefaultResourceProxyImpl(getApplicationContext());

            // first_level picks the icon. Codes 1 to 6 each have their own drawable, 7 and 8 share
            // one, and any other string gets the default marker. A null first_level throws and
            // falls through to the catch.
            if(poi.getCustom_fields().getFirst_level().equals("1")) {
                sample = ResourcesCompat.getDrawable(getResources(), R.drawable.markerpolitismikostourismos, null);
            } else if(poi.getCustom_fields().getFirst_level().equals("2")) {
                sample = ResourcesCompat.getDrawable(getResources(), R.drawable.markerthriskeftikostourismos, null);
            } else if(poi.getCustom_fields().getFirst_level().equals("3")) {
                sample = ResourcesCompat.getDrawable(getResources(), R.drawable.markeroikotourismos, null);
            } else if(poi.getCustom_fields().getFirst_level().equals("4")) {
                sample = ResourcesCompat.getDrawable(getResources(), R.drawable.markerperipatikos, null);
            } else if(poi.getCustom_fields().getFirst_level().equals("5")) {
                sample = ResourcesCompat.getDrawable(getResources(), R.drawable.markerthalassiostourismos, null);
            } else if(poi.getCustom_fields().getFirst_level().equals("6")) {
                sample = ResourcesCompat.getDrawable(getResources(), R.drawable.markeriamatikostourismos, null);
            } else if(poi.getCustom_fields().getFirst_level().equals("7")) {
                sample = ResourcesCompat.getDrawable(getResources(), R.drawable.testclose, null);
            } else if(poi.getCustom_fields().getFirst_level().equals("8")) {
                sample = ResourcesCompat.getDrawable(getResources(), R.drawable.testclose, null);
            } else {
                sample = ResourcesCompat.getDrawable(getResources(), R.drawable.markerproteinomena, null);
            }

            // The cast assumes a bitmap drawable; the bitmap is scaled with filtering to 60 by 65
            // pixels.
            marker = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable)sample).getBitmap(), 60, 65, true));

            // With a null listener, taps on the item are not handled; the resource proxy supplies
            // osmdroid's default resources.
            anotherItemizedIconOverlay = new ItemizedIconOverlay<OverlayItem>(anotherOverlayItemArray, marker, null, resourceProxy);
            mMapView.getOverlays().add(anotherItemizedIconOverlay);




        } catch (Exception e) {
                e.printStackTrace();
                // On any failure the map centers on a fixed fallback coordinate and a toast
                // reports unknown coordinates. marker is set to null so onDestroy does not recycle
                // it.
                GeoPoint point = new GeoPoint(36.227577, 28.110101);
                mMapController.setCenter(point);
                mMapController.animateTo(point);
                Toast.makeText(getApplicationContext(), "Poi's coordinates aren't known", Toast.LENGTH_SHORT).show();
                marker = null;
            }

    }
}
