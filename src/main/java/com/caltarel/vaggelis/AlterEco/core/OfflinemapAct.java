/*
 * Draws a predefined route on an osmdroid map. The integer position extra selects one of seven
 * bundled GeoJSON-style assets, which Jackson reads into a RootObject. The coordinates of the
 * first feature, stored longitude first, become GeoPoints for a blue geodesic polyline. The map
 * centers on the first point, which gets the end icon, and the last point gets the start icon. If
 * the tiles overlay exists, its overshoot cache is doubled. Any failure in loading, parsing or
 * drawing leads to the same fixed fallback position and toast as OfflineMap.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.aofflinemapjsonmapping.Feature;
import com.caltarel.vaggelis.AlterEco.aofflinemapjsonmapping.RootObject;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.osmdroid.DefaultResourceProxyImpl;
import org.osmdroid.ResourceProxy;
import org.osmdroid.bonuspack.overlays.Polyline;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.TilesOverlay;

public class OfflinemapAct extends AppCompatActivity {

    private MapView mMapView;
    private MapController mMapController;
    private final int    minZoom = 14;
    /**
     * Zoom range is 14–17, and the map opens at 14.
     */
    private final int    maxZoom = 17;

    private Drawable sample;
    private Drawable marker;
    //this draws the points that are inialized two overlays below
    private ResourceProxy resourceProxy;


    private ArrayList<OverlayItem> anotherOverlayItemArray;
    private ItemizedIconOverlay<OverlayItem> anotherItemizedIconOverlay;
    /**
     * Route index from the position extra, -1 when the extra is absent; loadJSONFromAsset maps it
     * to an asset name.
     */
    private int position;

    private PointOfInterest poi;
    @Override
    protected void onDestroy() {
        Rhodes.getInstance().unbindDrawables(findViewById(R.id.root));


        mMapView = null;
        mMapController= null;
        resourceProxy = null;
        anotherOverlayItemArray = null;
        anotherItemizedIconOverlay = null;
        // onCreate reuses the marker field for both icons, so only the start icon's bitmap is
        // recycled here.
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
        setContentView(R.layout.offline_maproute);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's navigation arrow behaves like the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        poi = (PointOfInterest) getIntent().getSerializableExtra("poi");

        position = getIntent().getIntExtra("position", -1);

        mMapView = (MapView) findViewById(R.id.map);
        mMapView.setTileSource(TileSourceFactory.MAPNIK);
        mMapView.setBuiltInZoomControls(true);
        mMapView.setMultiTouchControls(true);

        mMapView.setMinZoomLevel(minZoom);
        mMapView.setMaxZoomLevel(maxZoom);

        mMapController = (MapController) mMapView.getController();
        mMapController.setZoom(minZoom);

        Log.e("eeeeeeeeeeeeeeeee","eeeeeeeeeeeeeeeee");
        try {
            // Parsing runs inside the try, so a missing asset, a null string, malformed JSON or an
            // empty feature or coordinate list all end in the catch's fallback.
            ObjectMapper mapper = new ObjectMapper();
            String jsonInString = loadJSONFromAsset();
            RootObject myroutejson = mapper.readValue(jsonInString, RootObject.class);

            // Blue 5-pixel line. It is added to the overlay manager before its points exist, and
            // setPoints below fills the same object.
            Polyline line = new Polyline(this);
            line.setSubDescription(Polyline.class.getCanonicalName());
            line.setColor(Color.parseColor("#0039e3"));
            line.setWidth(5f);

            ArrayList<GeoPoint> pts=new ArrayList<>();

            mMapView.getOverlayManager().add(line);


            Log.e("remalaka:","remalaka:"+myroutejson.getFeatures().get(0).getGeometry().getCoordinates().size());
            // coordinates are stored as [longitude, latitude]
            for(int i =0;i<myroutejson.getFeatures().get(0).getGeometry().getCoordinates().size();i++ ){
                // Each pair is swapped into GeoPoint's latitude-first order: index 1 becomes
                // latitude and index 0 longitude, so [10.5, 20.25] gives latitude 20.25, longitude
                // 10.5.
                pts.add(new GeoPoint(myroutejson.getFeatures().get(0).getGeometry().getCoordinates().get(i).get(1), myroutejson.getFeatures().get(0).getGeometry().getCoordinates().get(i).get(0)));


            }



            line.setPoints(pts);
            // Geodesic mode draws each segment along a great circle rather than a straight screen
            // line.
            line.setGeodesic(true);

            // Doubles the overshoot cache of the first tiles overlay found and shows the new size
            // in a toast; the loop stops at that overlay.
            for(Overlay o: mMapView.getOverlays()) {
                if (o instanceof TilesOverlay) {
                    TilesOverlay tilesOverlay = (TilesOverlay) o;
                    tilesOverlay.setOvershootTileCache(tilesOverlay.getOvershootTileCache() * 2);
                    Toast.makeText(this, "Tiles overlay cache set to " + tilesOverlay.getOvershootTileCache(), Toast.LENGTH_LONG).show();
                    break;
                }
            }

            // Only the first feature's path is drawn. The map centers on its first point, which
            // gets the end drawable, and the last point gets the start drawable below.
            GeoPoint firstPoint = new GeoPoint(pts.get(0).getLatitude(), pts.get(0).getLongitude());
            mMapController.setCenter(firstPoint);
            mMapController.animateTo(firstPoint);

            anotherOverlayItemArray = new ArrayList<OverlayItem>();
            anotherOverlayItemArray.add(new OverlayItem("0, 0", "0, 0", firstPoint));
            resourceProxy = new DefaultResourceProxyImpl(getApplicationContext());

            sample = ResourcesCompat.getDrawable(getResources(), R.drawable.end, null);
            // Both route icons are scaled to 100 by 90 pixels.
            marker = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) sample).getBitmap(), 100,90, true));
            anotherItemizedIconOverlay = new ItemizedIconOverlay<OverlayItem>(anotherOverlayItemArray, marker, null, resourceProxy);
            mMapView.getOverlays().add(anotherItemizedIconOverlay);

            GeoPoint stoppois = new GeoPoint(pts.get(pts.size()-1).getLatitude(), pts.get(pts.size()-1).getLongitude());

            // The list, sample and marker fields are reassigned for the second overlay, while the
            // first overlay keeps its own references.
            anotherOverlayItemArray = new ArrayList<OverlayItem>();
            anotherOverlayItemArray.add(new OverlayItem("0, 0", "0, 0", stoppois));

            sample = ResourcesCompat.getDrawable(getResources(), R.drawable.start, null);
            marker = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) sample).getBitmap(), 100,90, true));

            anotherItemizedIconOverlay = new ItemizedIconOverlay<OverlayItem>(anotherOverlayItemArray, marker, null, resourceProxy);
            mMapView.getOverlays().add(anotherItemizedIconOverlay);


        } catch (Exception e) {
            e.printStackTrace();
            // Same fallback as OfflineMap: a fixed center, a toast, and marker set to null so
            // onDestroy skips recycling.
            GeoPoint point = new GeoPoint(36.227577, 28.110101);
            mMapController.setCenter(point);
            mMapController.animateTo(point);
            Toast.makeText(getApplicationContext(), "Poi's coordinates aren't known", Toast.LENGTH_SHORT).show();
            marker = null;
        }
    }

    /**
     * Returns the selected route asset as a UTF-8 string, or null when opening or reading fails.
     */
    public String loadJSONFromAsset() {

        String json = null;
        try {
            String onomaarxiou = "";
            // Positions 0 to 6 map to route1.json through route7.json; any other value, such as
            // the -1 default, leaves the name empty.
            if(position == 0){
                onomaarxiou = "route1.json";
            }else if(position == 1 ){
                onomaarxiou = "route2.json";

            }else if(position == 2 ) {
                onomaarxiou = "route3.json";

            }else if(position == 3 ) {
                onomaarxiou = "route4.json";

            }else if(position == 4 ) {
                onomaarxiou = "route5.json";
            }else if(position == 5 ) {
                onomaarxiou = "route6.json";
            }else if(position == 6 ) {
                onomaarxiou = "route7.json";
            }
            InputStream is = getAssets().open(onomaarxiou);
            // The buffer is sized from available() and filled by one read call, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        }catch (IOException ex) {
            // The IOException is logged and null is returned, so parsing in onCreate throws and
            // the fallback view is shown.
            ex.printStackTrace();
            return null;
        }
        return json;

    }
}
