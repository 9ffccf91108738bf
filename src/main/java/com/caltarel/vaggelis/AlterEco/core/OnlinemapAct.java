/*
 * Shows one route from a JSON asset on a Google map, with the route chosen by the "position"
 * intent extra. onCreate asks for permissions and requests the map asynchronously. The permission
 * answer and map readiness can arrive in either order. The route is drawn by getroutsjsonfromfile
 * from whichever of onMapReady and onRequestPermissionsResult finds both a ready map and a held
 * location permission. loadJSONFromAsset supplies the text, Jackson parses it into RootObject, and
 * the result becomes a blue polyline with a marker at each end, plus a button that toggles normal
 * and hybrid map types.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.aofflinemapjsonmapping.RootObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;

public class OnlinemapAct extends AppCompatActivity {

    /**
     * Null until onMapReady runs, which is why the permission callback and the map switch test it
     * before use.
     */
    private GoogleMap mMap;

    private ImageView swichmap;

    /**
     * Route index from the intent extra, -1 when the extra is missing; only 0 to 6 select an asset
     * file.
     */
    private int position;

    /**
     * Map type the switch last set: 0 for normal, the map's default, and 1 for hybrid.
     */
    int maptype=0;

    /**
     * The map may have become ready before this answer, and then the route was not drawn: it is
     * drawn here once a location permission is held. A map that already shows it is left alone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mMap != null && !mMap.isMyLocationEnabled() && (ActivityCompat.checkSelfPermission(getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getApplicationContext(),
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // Enabling my-location before drawing makes isMyLocationEnabled true, so a repeated
            // callback skips the route instead of drawing it twice.
            mMap.setMyLocationEnabled(true);
            getroutsjsonfromfile();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.routeonlinemap);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getMapAsync below calls onMapReady on the main thread once the map is usable, so mMap is
        // never written from another thread.
        SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // All five permissions are asked for at once under request code 1. The answer arrives
        // later through onRequestPermissionsResult, which ignores the code, and only the two
        // location permissions affect this class.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_NETWORK_STATE,
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                },
                1);


        position=getIntent().getIntExtra("position",-1);
        Log.e("to position einai:","to position einai:"+position);
        mapFrag.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                Log.e("etoimos o xartis","etoimos o xartis");
                mMap = googleMap;

                mMap.setBuildingsEnabled(true);
                // Fine or coarse location is enough. setMyLocationEnabled throws a
                // SecurityException without one, so the route is drawn here only when a location
                // permission is already held at this moment, and otherwise once it is granted.
                if (ActivityCompat.checkSelfPermission(OnlinemapAct.this.getApplicationContext(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(OnlinemapAct.this.getApplicationContext(),
                                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {


                    mMap.setMyLocationEnabled(true);
                    getroutsjsonfromfile();

                }

            }
        });

        swichmap=(ImageView)findViewById(R.id.swichmap);
        swichmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("change map","change map");
                // Before the map is ready there is nothing to switch.
                if(mMap==null){
                    return;
                }
                // Each tap flips state and icon together: from 0 it shows hybrid with swichmap_2
                // and stores 1, from 1 it shows normal with swichmap_1 and stores 0.
                if(maptype==0){
                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    Picasso.with(getApplicationContext()).load(R.drawable.swichmap_2).into(swichmap);
                    maptype=1;
                }else {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    Picasso.with(getApplicationContext()).load(R.drawable.swichmap_1).into(swichmap);
                    maptype=0;
                }
            }
        });
    }

/////////////// route from json file ////////////////////

    public void getroutsjsonfromfile(){

        // Expects mMap set and the position already read in onCreate; the asset is read twice,
        // once for this log and once for parsing.
        Log.e("papapra","papapra:"+loadJSONFromAsset());
        ObjectMapper mapper = new ObjectMapper();

        String jsonInString = loadJSONFromAsset();


        try {

            // Jackson's parse errors are IOExceptions, so malformed JSON ends in the catch below
            // and leaves the map without route or markers.
            RootObject myroutejson= mapper.readValue(jsonInString, RootObject.class);

            // Geodesic makes each segment follow the earth's curve rather than a straight line on
            // the flat projection.
            PolylineOptions options = new PolylineOptions().
                    width(5).
                    color(Color.BLUE).geodesic(true);
            // Only the first feature is drawn. Each coordinate is a [longitude, latitude] pair, so
            // index 1 is the latitude: a pair [28.1, 36.4] becomes LatLng(36.4, 28.1).
            for (int z = 0; z < myroutejson.getFeatures().get(0).getGeometry().getCoordinates().size(); z++) {

                LatLng point = new LatLng(myroutejson.getFeatures().get(0).getGeometry().getCoordinates().get(z).get(1), myroutejson.getFeatures().get(0).getGeometry().getCoordinates().get(z).get(0));
                options.add(point);
            }
            mMap.addPolyline(options);
            // The first coordinate gets the red marker and the last gets the green one. A
            // one-point route puts both on the same spot, and an empty coordinate list throws
            // IndexOutOfBoundsException at get(0).
            LatLng startmarker = new LatLng(myroutejson.getFeatures().get(0).getGeometry().getCoordinates().get(0).get(1),myroutejson.getFeatures().get(0).getGeometry().getCoordinates().get(0).get(0));
            LatLng stopmarker = new LatLng(myroutejson.getFeatures().get(0).getGeometry().getCoordinates().get(myroutejson.getFeatures().get(0).getGeometry().getCoordinates().size()-1).get(1),myroutejson.getFeatures().get(0).getGeometry().getCoordinates().get(myroutejson.getFeatures().get(0).getGeometry().getCoordinates().size()-1).get(0));
            mMap.addMarker(new MarkerOptions().position(startmarker).title("STOP").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            mMap.addMarker(new MarkerOptions().position(stopmarker).title("START").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));

            // Centres on the first point at once, then animates the zoom to level 13 around that
            // centre.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(startmarker));
            mMap.animateCamera( CameraUpdateFactory.zoomTo(13) );


        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Returns the chosen route asset decoded as UTF-8, or null when opening or reading it throws
     * IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            // Positions 0 to 6 map to route1.json through route7.json; any other value, including
            // the default -1, leaves the name empty.
            String onomaarxiou="";
            if(position==0){//gia tin prwti diadromi tha kani Load to arxeio route1.json
                onomaarxiou="route1.json";
            }else if(position==1){//gia tin deuteri diadromi tha kani Load to arxeio route2.json
                onomaarxiou="route2.json";
            }else if(position==2){//gia tin trith diadromi tha kani Load to arxeio route3.json
                onomaarxiou="route3.json";
            }else if(position==3){//gia tin tetarti diadromi tha kani Load to arxeio route4.json
                onomaarxiou="route4.json";
            }else if(position==4){//gia tin pempti diadromi tha kani Load to arxeio route5.json
                onomaarxiou="route5.json";
            }else if(position==5){//gia tin ekti diadromi tha kani Load to arxeio route6.json
                onomaarxiou="route6.json";
            }else if(position==6){//gia tin teleutaia diadromi tha kani Load to arxeio route7.json
                onomaarxiou="route7.json";
            }
            InputStream is = getAssets().open(onomaarxiou);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
