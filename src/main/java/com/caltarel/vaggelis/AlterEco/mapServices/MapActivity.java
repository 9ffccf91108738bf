/*
 * Shows points of interest from the Rhodes singleton on a Google map, grouped by a ClusterManager
 * whose custom renderer draws each item's drawable as its icon. startDemo picks a point list by
 * the singleton's helper mode, startDemoForNearby keeps only points within a seekbar-chosen radius
 * of the stored user position, and onFinishEditDialog rebuilds the markers for a chosen filter.
 * Each path parses latitude and longitude strings, maps the first-level code to a drawable, adds a
 * Marker item and then calls cluster(). Clicking a cluster opens a dialog listing its items, and
 * clicking an item's info window opens an article or route screen for the point matched by title.
 * mClusterManager is shared by every path and must be assigned before a MarkerRenderer is built,
 * because the renderer's constructor reads it.
 */
package com.caltarel.vaggelis.AlterEco.mapServices;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Article;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.core.RouteArticle;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves as the listener for all four cluster events, so the same handlers run whichever of
 * startDemo, startDemoForNearby or onFinishEditDialog last built the cluster manager.
 */
public class MapActivity extends BaseDemoActivity implements ClusterManager.OnClusterClickListener<Marker>, ClusterManager.OnClusterInfoWindowClickListener<Marker>, ClusterManager.OnClusterItemClickListener<Marker>, ClusterManager.OnClusterItemInfoWindowClickListener<Marker> {

    /**
     * Replaced by a new instance in startDemo, startDemoForNearby and onFinishEditDialog; the
     * click handlers and the renderer work against whichever instance is current.
     */
    private ClusterManager<Marker> mClusterManager;


    /**
     * Assigned only in startDemoForNearby, and written by the seekbar's onProgressChanged to show
     * the chosen radius.
     */
    TextView distance;
    /**
     * Radius in meters, compared with Location.distanceTo, which also returns meters. The seekbar
     * sets it to progress * 1000, so progress 25 gives 25000; until the seekbar moves it stays
     * 100000, that is 100 km.
     */
    int intdistance = 100000;

    @Override
    public boolean onClusterClick(Cluster<Marker> cluster) {
        Log.e("onClusterClickre","onClusterClickre");

        // Both arrays are filled in the same iteration order, so entry i of the titles and entry i
        // of the images describe the same marker, as the dialog expects.
        String[] clusterees = new String[cluster.getSize()];
        Integer[] clustereesimage = new Integer[cluster.getSize()];
        int i = 0;
        for (Marker m : cluster.getItems()) {
            clusterees[i] = m.title;
            clustereesimage[i] = m.image;
            i++;
        }
        ClusteredItemsDialog cid = new ClusteredItemsDialog(getActivity(), clusterees, clustereesimage);

        cid.show();

        // Returning true marks the click as handled, so the map does not apply its default
        // marker-click handling to the cluster icon.
        return true;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<Marker> cluster) {
        Log.e("onClusterInfoWindowClick","onClusterInfoWindowClick");
    }



    @Override
    public boolean onClusterItemClick(Marker item) {
        Log.e("onClusterItemClick","onClusterItemClick");

        // Returning false lets the map run its default behaviour for the tapped item, which shows
        // its info window; that window is what leads to onClusterItemInfoWindowClick.
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(Marker item) {
        Log.e("onClusterItemInfoWindowClickre","onClusterItemInfoWindowClickre");
        // Becomes true when any point with the tapped title has a first level other than 1; it
        // decides between the article screen and the route screen.
        Boolean isaxiotheata=false;
        PointOfInterest mypointofinter=null;
        // Points are matched by title. If several share a title, mypointofinter ends as the last
        // match, while the flag becomes true if any match is not a route (first level 1).
        for (int i = 0;i < Rhodes.getInstance().getPois().size(); i++){
            if (Rhodes.getInstance().getPois().get(i).getPost_title().equals(item.title)){
                mypointofinter=Rhodes.getInstance().getPois().get(i);
                // The first level is parsed with Integer.valueOf, so a non-numeric value throws
                // NumberFormatException here; nothing in this method catches it.
                if (Integer.valueOf(Rhodes.getInstance().getPois().get(i).getCustom_fields().getFirst_level())!=1){
                    isaxiotheata=true;
                }
            }
        }

        // Non-route points open Article with the whole PointOfInterest under "poi" and "code" 1,
        // started for a result with request code 0, which onActivityResult receives.
        if (isaxiotheata) {
            Intent intent = new Intent(getActivity(), Article.class);
            intent.putExtra("poi", mypointofinter);
            intent.putExtra("code", 1);
            startActivityForResult(intent, 0);
        }
        else {
            Intent newintent = new Intent(getActivity(), RouteArticle.class);
            // RouteArticle gets a zero-based position: second level "3" becomes 3 - 1 = 2.
            newintent.putExtra("position",(Integer.valueOf(mypointofinter.getCustom_fields().getSecond_level())-1));
            startActivity(newintent);
          }

    }


    /**
     * Keeps the first point seen for each title and drops later ones, in the original order:
     * titles A, B, A give [first A, B]. The result is a new list, and the singleton's list is not
     * changed.
     */
    public ArrayList<PointOfInterest> getunicuepois(){
        ArrayList<PointOfInterest> pois = Rhodes.getInstance().getPois();

        // Create a temporary Set. A Set only allows unique items to be entered.
        Set<String> tempSet = new HashSet<>();
        ArrayList<PointOfInterest> templist = new ArrayList<>();
        for (PointOfInterest item : pois) {

            // Set.add() will return true if the item was added, meaning it's unique.
            if (tempSet.add(item.getPost_title())) {
                // Only the first point with a given title is added, because add() returns false
                // for a title already in the set.
                templist.add(item);
            }
        }
        return templist;
    }
    @Override
    protected void startDemo() {
        Log.e("startDemo","startDemo");
        // Always opens at the same fixed center and zoom 11, whatever the helper mode.
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.213629, 28.116528), 11));
        // The renderer must be set right after creation, because its constructor passes the
        // just-assigned mClusterManager to the base renderer.
        mClusterManager = new ClusterManager<Marker>(getActivity(), getMap());
        mClusterManager.setRenderer(new MarkerRenderer());
        // Routing camera-idle, marker-click and info-window-click events to the cluster manager
        // lets it recluster on pan or zoom and pass clicks to the four listener methods of this
        // class.
        getMap().setOnCameraIdleListener(mClusterManager);
        getMap().setOnMarkerClickListener(mClusterManager);
        getMap().setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterInfoWindowClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        // This adapter fills the contents of each single item's info window; see
        // MyInfoWindowAdapter.
        getMap().setInfoWindowAdapter(new MyInfoWindowAdapter());

        Log.e("ti skata exei?","ti skata exei?"+Rhodes.getInstance().getHelperintexklp());
        // Helper mode 1 shows the getxrisima list, mode 2 the wifi list, and any other value the
        // main list from getPoisektosdiadromeskaiwifi.
        if(Rhodes.getInstance().getHelperintexklp()==1){
            addItemsforxrisima();
        }
        else if (Rhodes.getInstance().getHelperintexklp()==2){
            addItemsforwifi();
        }
        else {
            addItems();
        }
        // Computes and draws the clusters for the items just added; without it they would appear
        // only after a later camera-idle event.
        mClusterManager.cluster();
    }

    /**
     * A failure on any one point, such as an unparseable coordinate or a null field, is caught per
     * iteration, so only that point is skipped and the rest are still added.
     */
    private void addItems() {

        ArrayList<PointOfInterest> pois = Rhodes.getInstance().getPoisektosdiadromeskaiwifi();
        for (int i = 0; i < pois.size(); i++) {
            try {
                // Because this log line parses the first level as an int, a point whose first
                // level is not numeric throws here and is skipped, even though the switch below
                // would have given it the default image.
                Log.e("eleos:","eleos:"+Integer.parseInt(pois.get(i).getCustom_fields().getFirst_level()));
                double lat = Double.parseDouble(pois.get(i).getCustom_fields().getLatitude());
                double lng = Double.parseDouble(pois.get(i).getCustom_fields().getLongitude());

                LatLng coordinates = new LatLng(lat, lng);

                String title = pois.get(i).getPost_title();
                int image = R.drawable.intrologo;
                // Switching on a String compares by equals: "3" picks markeroikotourismos, while
                // an unlisted code such as "10" falls to the default image. A null first level
                // throws NullPointerException, which the catch turns into a skipped point.
                switch (pois.get(i).getCustom_fields().getFirst_level()) {
                    case "1":
                        image = R.drawable.markerpolitismikostourismos;
                        break;

                    case "2":
                        image = R.drawable.markerthriskeftikostourismos;
                        break;
                    case "3":
                        image = R.drawable.markeroikotourismos;
                        break;
                    case "4":
                        image = R.drawable.markerperipatikos;
                        break;
                    case "5":
                        image = R.drawable.markerthalassiostourismos;
                        break;
                    case "6":
                        image = R.drawable.markeriamatikostourismos;
                        break;
                    case "7":
                        image = R.drawable.ruth;
                        break;
                    case "8":
                        image = R.drawable.walter;
                        break;
                    case "9":
                        image = R.drawable.markerproteinomena;
                        break;
                    case "20":
                        image = R.drawable.thesssigkinonies;
                        break;
                    case "21":
                        image = R.drawable.thessnosokomia;
                        break;
                    case "22":
                        image = R.drawable.thessastinomikakentra;
                        break;
                    case "23":
                        image = R.drawable.thessipiresies;
                        break;
                    default:
                        image = R.drawable.intrologo;

                }
                // Each item carries its coordinates, title and drawable id; MarkerRenderer draws
                // the drawable and the click handlers use the title.
                mClusterManager.addItem(new Marker(coordinates, title, image));
            } catch (Exception e) {

                e.printStackTrace();
                Log.e("","Messa sto proto try tou map Activity");
            }
        }
    }
/**
 * Same mapping as addItems but over the getxrisima list, and with no int-parsing log, so a
 * non-numeric first level keeps the default image instead of being skipped.
 */
private void addItemsforxrisima(){
    ArrayList<PointOfInterest> pois = Rhodes.getInstance().getxrisima();

    for (int i = 0; i < pois.size(); i++) {
        try {
            double lat = Double.parseDouble(pois.get(i).getCustom_fields().getLatitude());
            double lng = Double.parseDouble(pois.get(i).getCustom_fields().getLongitude());

            LatLng coordinates = new LatLng(lat, lng);

            String title = pois.get(i).getPost_title();
            int image = R.drawable.intrologo;
            // Codes map to drawables exactly as in addItems.
            switch (pois.get(i).getCustom_fields().getFirst_level()) {
                case "1":
                    image = R.drawable.markerpolitismikostourismos;
                    break;

            case "2":
                image = R.drawable.markerthriskeftikostourismos;
                break;
            case "3":
                image = R.drawable.markeroikotourismos;
                break;
            case "4":
                image = R.drawable.markerperipatikos;
                break;
            case "5":
                image = R.drawable.markerthalassiostourismos;
                break;
            case "6":
                image = R.drawable.markeriamatikostourismos;
                break;
            case "7":
                image = R.drawable.ruth;
                break;
            case "8":
                image = R.drawable.walter;
                break;
            case "9":
                image = R.drawable.markerproteinomena;
                break;
            case "20":
                image = R.drawable.thesssigkinonies;
                break;
            case "21":
                image = R.drawable.thessnosokomia;
                break;
            case "22":
                image = R.drawable.thessastinomikakentra;
                break;
            case "23":
                image = R.drawable.thessipiresies;
                break;
                default:
                    image = R.drawable.intrologo;

        }
            // Added items are only drawn once startDemo calls cluster() after this method returns.
            mClusterManager.addItem(new Marker(coordinates, title, image));
        } catch (Exception e) {

            e.printStackTrace();
            Log.e("","Messa sto proto try tou map Activity");
        }
    }
}

    /**
     * Same as addItemsforxrisima but over the wifi list; the only mapping change is that code "8"
     * uses prosvasiwifi instead of walter.
     */
    private void addItemsforwifi(){
        // The view returned by getImgfilter is hidden only in this wifi mode.
        getImgfilter().setVisibility(View.INVISIBLE);
        ArrayList<PointOfInterest> pois = Rhodes.getInstance().getwifi();

        for (int i = 0; i < pois.size(); i++) {
            try {
                double lat = Double.parseDouble(pois.get(i).getCustom_fields().getLatitude());
                double lng = Double.parseDouble(pois.get(i).getCustom_fields().getLongitude());

                LatLng coordinates = new LatLng(lat, lng);

                String title = pois.get(i).getPost_title();
                int image = R.drawable.intrologo;


                switch (pois.get(i).getCustom_fields().getFirst_level()) {
                    case "1":
                        image = R.drawable.markerpolitismikostourismos;
                        break;

                    case "2":
                        image = R.drawable.markerthriskeftikostourismos;
                        break;
                    case "3":
                        image = R.drawable.markeroikotourismos;
                        break;
                    case "4":
                        image = R.drawable.markerperipatikos;
                        break;
                    case "5":
                        image = R.drawable.markerthalassiostourismos;
                        break;
                    case "6":
                        image = R.drawable.markeriamatikostourismos;
                        break;
                    case "7":
                        image = R.drawable.ruth;
                        break;
                    case "8":
                       // This is the one case that differs from the other marker mappings.
                       image = R.drawable.prosvasiwifi;
                        break;
                    case "9":
                        image = R.drawable.markerproteinomena;
                        break;
                    case "20":
                        image = R.drawable.thesssigkinonies;
                        break;
                    case "21":
                        image = R.drawable.thessnosokomia;
                        break;
                    case "22":
                        image = R.drawable.thessastinomikakentra;
                        break;
                    case "23":
                        image = R.drawable.thessipiresies;
                        break;
                    default:
                        image = R.drawable.intrologo;

                }
                mClusterManager.addItem(new Marker(coordinates, title, image));
            } catch (Exception e) {

                e.printStackTrace();
                Log.e("","Messa sto proto try tou map Activity");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        Log.e("onActivityResult","onActivityResult");

        // Only RESULT_OK results reach the read below; cancelled results are ignored.
        if(resultCode == Activity.RESULT_OK){

            data.getIntExtra("code",0);

        }
    }



    @Override
    protected void startDemoForNearby() {
        Log.e("startDemoForNearby","startDemoForNearby");
        // The seekbar, the km label and the distance text are made visible only in nearby mode.
        getSeek().setVisibility(View.VISIBLE);
        getView().findViewById(R.id.km).setVisibility(View.VISIBLE);

        getView().findViewById(R.id.txtdistance).setVisibility(View.VISIBLE);

        distance = (TextView) getView().findViewById(R.id.txtdistance);


        // This marker is added straight to the map, not to the cluster manager, so clearItems on
        // seekbar release leaves it in place.
        getMap().addMarker(new MarkerOptions()
                .position(new LatLng(Rhodes.getInstance().getMyStandarLat(), Rhodes.getInstance().getMyStandarLon())).title("YOU"));
        // The camera centers on the stored user position at zoom 9, wider than the fixed zoom 11
        // of startDemo.
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Rhodes.getInstance().getMyStandarLat(), Rhodes.getInstance().getMyStandarLon()), 9));
        mClusterManager = new ClusterManager<Marker>(getActivity(), getMap());
        // As in startDemo, the renderer is created only after the new manager is assigned, because
        // its constructor reads mClusterManager.
        mClusterManager.setRenderer(new MarkerRenderer());
        getMap().setOnCameraIdleListener(mClusterManager);
        getMap().setOnMarkerClickListener(mClusterManager);
        getMap().setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterInfoWindowClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        getMap().setInfoWindowAdapter(new MyInfoWindowAdapter());

        // Progress changes update intdistance and the label at once, but the markers are rebuilt
        // only when the touch ends, so dragging does not rebuild on every step.
        getSeek().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("", "STOP");
                // Clearing first is needed: without it, out-of-range markers would stay and
                // in-range ones would be added a second time.
                mClusterManager.clearItems();
                addItemsForNearby();
                mClusterManager.cluster();


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("START", "STRT");
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is read as kilometers: progress 12 gives 12000 meters.
                intdistance = progress * 1000;
                if (progress >= 0) {
                    distance.setText("" + progress);
                }

            }
        });
        // The first fill uses the current intdistance, 100000 unless the seekbar has already
        // moved.
        addItemsForNearby();
        mClusterManager.cluster();
    }
    /**
     * Keeps only main-list points whose straight-line distance from the stored user position is at
     * most intdistance meters.
     */
    private void addItemsForNearby(){
        Location myloc = new Location("");
        myloc.setLatitude(Rhodes.getInstance().getMyStandarLat());
        myloc.setLongitude(Rhodes.getInstance().getMyStandarLon());
        // A single Location is reused for every point; its coordinates are overwritten before each
        // distance check.
        Location poiloc = new Location("");
        ArrayList<PointOfInterest> pois = Rhodes.getInstance().getPoisektosdiadromeskaiwifi();
        for (int i = 0; i < pois.size(); i++) {
            try {
                double lat = Double.parseDouble(pois.get(i).getCustom_fields().getLatitude());
                double lng = Double.parseDouble(pois.get(i).getCustom_fields().getLongitude());

                LatLng coordinates = new LatLng(lat, lng);

                poiloc.setLatitude(coordinates.latitude);
                poiloc.setLongitude(coordinates.longitude);

                // Example: a point 42300 m away is added when progress is 50 (50000 m) and left
                // out when it is 40 (40000 m).
                if (myloc.distanceTo(poiloc) <= intdistance) {
                    String title = pois.get(i).getPost_title();
                    // This switch has no default case, so an unlisted code simply keeps this
                    // intrologo value, the same result as the default case elsewhere.
                    int image = R.drawable.intrologo;
                    switch (pois.get(i).getCustom_fields().getFirst_level()) {
                        case "1":
                            image = R.drawable.markerpolitismikostourismos;
                            break;

                        case "2":
                            image = R.drawable.markerthriskeftikostourismos;
                            break;
                        case "3":
                            image = R.drawable.markeroikotourismos;
                            break;
                        case "4":
                            image = R.drawable.markerperipatikos;
                            break;
                        case "5":
                            image = R.drawable.markerthalassiostourismos;
                            break;
                        case "6":
                            image = R.drawable.markeriamatikostourismos;
                            break;
                        case "7":
                            image = R.drawable.ruth;
                            break;
                        case "8":
                            image = R.drawable.walter;
                            break;
                        case "9":
                            image = R.drawable.markerproteinomena;
                            break;
                        case "20":
                            image = R.drawable.thesssigkinonies;
                            break;
                        case "21":
                            image = R.drawable.thessnosokomia;
                            break;
                        case "22":
                            image = R.drawable.thessastinomikakentra;
                            break;
                        case "23":
                            image = R.drawable.thessipiresies;
                            break;

                    }
                    mClusterManager.addItem(new Marker(coordinates, title, image));
                }
            } catch (Exception e) {

                // A point whose coordinates fail to parse is skipped without a log message, and
                // the loop goes on with the next.
                e.printStackTrace();
            }
        }
    }




    /**
     * Mode 1 filters the getxrisima list and every other mode the main list. Filter -1 and -2 take
     * the whole list, 51 to 56 keep points whose villages value equals filter - 50, and any other
     * value keeps points whose first level equals the filter.
     */
    @Override
    public void onFinishEditDialog(int filter) {

        // Both the map's drawn markers and the old manager's items are cleared before a new
        // manager replaces it below.
        clearMap();
        mClusterManager.clearItems();
        ArrayList<PointOfInterest> pois2use;
        if(Rhodes.getInstance().getHelperintexklp()==1){
            pois2use=Rhodes.getInstance().getxrisima();
        }
        else{
            pois2use=Rhodes.getInstance().getPoisektosdiadromeskaiwifi();
        }
        ArrayList<PointOfInterest> pois2 = new ArrayList<>();
        if (filter==-1){
            // pois2 then refers to the source list itself rather than a copy; the code below only
            // reads it.
            pois2= pois2use;
        }

        else if (filter==-2){
            pois2 = pois2use;
        }
        else if (filter==51){
            // Example: filter 53 keeps points whose villages field parses to 3. A non-numeric
            // villages value throws, is caught, and leaves that point out.
            for (int i = 0; i < pois2use.size(); i++){
                try {
                    if (Integer.parseInt(pois2use.get(i).getCustom_fields().getVillages())==1) {
                        pois2.add(pois2use.get(i));
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        else if (filter==52){
            for (int i = 0; i < pois2use.size(); i++){
                try {
                if (Integer.parseInt(pois2use.get(i).getCustom_fields().getVillages())==2) {
                    pois2.add(pois2use.get(i));
                }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        else if (filter==53){
            for (int i = 0; i < pois2use.size(); i++){
                try {
                if (Integer.parseInt(pois2use.get(i).getCustom_fields().getVillages())==3) {
                    pois2.add(pois2use.get(i));
                }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        else if (filter==54){
            for (int i = 0; i < pois2use.size(); i++){
                try {
                if (Integer.parseInt(pois2use.get(i).getCustom_fields().getVillages())==4) {
                    pois2.add(pois2use.get(i));
                }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        else if (filter==55){
            for (int i = 0; i < pois2use.size(); i++){
                try {
                if (Integer.parseInt(pois2use.get(i).getCustom_fields().getVillages())==5) {
                    pois2.add(pois2use.get(i));
                }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        else if (filter==56){
            for (int i = 0; i < pois2use.size(); i++){
                try {
                if (Integer.parseInt(pois2use.get(i).getCustom_fields().getVillages())==6) {
                    pois2.add(pois2use.get(i));
                }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
        else{
            Log.e("", "filter 0");
        // Example: filter 4 keeps points whose first level parses to 4, so "4" and "04" both
        // match. Filter 0 keeps only points whose first level parses to 0.
        for (int i = 0; i < pois2use.size(); i++){
            try {
            if (Integer.parseInt(pois2use.get(i).getCustom_fields().getFirst_level())==filter) {
                pois2.add(pois2use.get(i));
            }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }
        // The camera returns to the same fixed center and zoom as startDemo, whichever filter was
        // chosen.
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.213629, 28.116528), 11));
        // A fresh manager replaces the old one and is rewired to the map. The info window adapter
        // is not set again, so the one set earlier stays in use.
        mClusterManager = new ClusterManager<Marker>(getActivity(), getMap());
        mClusterManager.setRenderer(new MarkerRenderer());
        getMap().setOnCameraIdleListener(mClusterManager);
        getMap().setOnMarkerClickListener(mClusterManager);
        getMap().setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterInfoWindowClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        // Same code-to-drawable mapping as addItems; a point whose coordinates fail to parse is
        // logged and skipped.
        for (int i = 0; i < pois2.size(); i++) {
            try {
                double lat = Double.parseDouble(pois2.get(i).getCustom_fields().getLatitude());
                double lng = Double.parseDouble(pois2.get(i).getCustom_fields().getLongitude());

                LatLng coordinates = new LatLng(lat, lng);

                String title = pois2.get(i).getPost_title();
                int image = R.drawable.intrologo;
                switch (pois2.get(i).getCustom_fields().getFirst_level()) {
                    case "1":
                        image = R.drawable.markerpolitismikostourismos;
                        break;

                    case "2":
                        image = R.drawable.markerthriskeftikostourismos;
                        break;
                    case "3":
                        image = R.drawable.markeroikotourismos;
                        break;
                    case "4":
                        image = R.drawable.markerperipatikos;
                        break;
                    case "5":
                        image = R.drawable.markerthalassiostourismos;
                        break;
                    case "6":
                        image = R.drawable.markeriamatikostourismos;
                        break;
                    case "7":
                        image = R.drawable.ruth;
                        break;
                    case "8":
                        image = R.drawable.walter;
                        break;
                    case "9":
                        image = R.drawable.markerproteinomena;
                        break;
                    case "20":
                        image = R.drawable.thesssigkinonies;
                        break;
                    case "21":
                        image = R.drawable.thessnosokomia;
                        break;
                    case "22":
                        image = R.drawable.thessastinomikakentra;
                        break;
                    case "23":
                        image = R.drawable.thessipiresies;
                        break;
                    default:
                        image = R.drawable.intrologo;

                }
                mClusterManager.addItem(new Marker(coordinates, title, image));
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("", "No coordinates");
            }
        }
        // Draws the filtered items; without this call the new manager would show nothing until the
        // next camera-idle event.
        mClusterManager.cluster();
    }

    // show xrisima info window.
    class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter{

        /**
         * Inflated once and reused for every marker: each call overwrites the title text and
         * returns this same view.
         */
        private final View myContentsView;

        MyInfoWindowAdapter(){
            // Inflated with a null parent because the map, not a view hierarchy, shows the
            // returned view.
            myContentsView = getInflater().inflate(R.layout.acustum_infowindow, null);
        }

        /**
         * Called only because getInfoWindow returns null; the map then wraps this view in its
         * default window frame.
         */
        @Override
        public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {

            TextView tvTitle = ((TextView)myContentsView.findViewById(R.id.titleid));
        // In modes 1 and 2 the contact info comes from the point itself, found by title among all
        // points; the first matching title wins.
        if (Rhodes.getInstance().getHelperintexklp()==1||Rhodes.getInstance().getHelperintexklp()==2) {
            ArrayList<PointOfInterest> xri = Rhodes.getInstance().getPois();
            // Starts at 0, so if no point has the marker's title, the first point's contact info
            // is shown. In mode 2 the lookup is also made in getPois, not in the wifi list.
            int index=0;
            ImageView imgxartispano = (ImageView) myContentsView.findViewById(R.id.imagecamb);
            // In modes other than 1 and 2 this load is skipped, so the reused image view keeps
            // whatever its layout or an earlier call set.
            Picasso.with(getActivity()).load(R.drawable.axrepaidia).into(imgxartispano);
            for (int i =0; i < xri.size();i++){
                if (xri.get(i).getPost_title().equals(marker.getTitle())){
                    index =i;
                    break;
                }
            }
            Log.e("gamisou","gamisou"+xri.get(index).getCustom_fields().getContact_info());
                // The text is the title, a "---" separator line, then the matched point's contact
                // info.
                tvTitle.setText(marker.getTitle() + "\n---\n"+ xri.get(index).getCustom_fields().getContact_info());


        }
        else {
                // Outside modes 1 and 2 only the title is shown.
                tvTitle.setText(marker.getTitle());
            }
            return myContentsView;
        }

        @Override
        public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
            // Null asks the map to use its default window frame and call getInfoContents for the
            // contents.
            return null;
        }
    }

    /**
     * Draws marker images inside markers (using IconGenerator).
     * When there are multiple markers in the cluster, draws multiple images (using MultiDrawable).
     */
    private class MarkerRenderer extends DefaultClusterRenderer<Marker> {
        /**
         * Renders single items: its content view is mImageView, which gets each item's drawable
         * before an icon is made.
         */
        private final IconGenerator mIconGenerator = new IconGenerator(getActivity());
        /**
         * Renders clusters from the multi_profile layout, whose image view gets the combined
         * drawable and whose text gets the cluster size.
         */
        private final IconGenerator mClusterIconGenerator = new IconGenerator(getActivity());
        private final ImageView mImageView;
        private final ImageView mClusterImageView;
        /**
         * Pixel size used both for the single-item image view and for the bounds of each drawable
         * inside a cluster icon.
         */
        private final int mDimension;

        public MarkerRenderer() {
            // mClusterManager must already hold the manager being set up, since it is read here
            // during construction.
            super(getActivity(), getMap(), mClusterManager);
            // Both branches only log; intdistance does not change how markers are drawn.
            if (intdistance==3){
                Log.e("Test log","Test log");
            }
            else
            {
                Log.e("test log","test log");
            }

            Log.e("MarkerRenderer","MarkerRenderer");
            View multiProfile = getInflater().inflate(R.layout.multi_profile, null);
            mClusterIconGenerator.setContentView(multiProfile);
            mClusterImageView = (ImageView) multiProfile.findViewById(R.id.image);

            mImageView = new ImageView(getActivity());
            // getDimension returns pixels as a float, and the cast drops the fraction.
            mDimension = (int) getResources().getDimension(R.dimen.custom_profile_image);
            mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
            int padding = (int) getResources().getDimension(R.dimen.custom_profile_padding);
            mImageView.setPadding(padding, padding, padding, padding);
            mIconGenerator.setContentView(mImageView);
        }

        @Override
        protected void onBeforeClusterItemRendered(Marker person, MarkerOptions markerOptions) {
            // Draw a single marker.
            // Set the info window to show its title.
            mImageView.setImageResource(person.image);
            // makeIcon draws the shared view in its current state, so the image must be set just
            // before this call for each item.
            Bitmap icon = mIconGenerator.makeIcon();
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title(person.title);
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<Marker> cluster, MarkerOptions markerOptions) {
            // Draw multiple markers.
            List<Drawable> profilePhotos = new ArrayList<Drawable>(Math.min(4, cluster.getSize()));
            int width = mDimension;
            int height = mDimension;

            for (Marker p : cluster.getItems()) {
                // Draw 4 at most.
                if (profilePhotos.size() == 4) break;
                // The drawable is looked up by the resource id each Marker carries, as set in the
                // add methods.
                Drawable drawable = mClusterImageView.getResources().getDrawable(p.image);
                drawable.setBounds(0, 0, width, height);
                profilePhotos.add(drawable);
            }
            MultiDrawable multiDrawable = new MultiDrawable(profilePhotos);
            multiDrawable.setBounds(0, 0, width, height);

            mClusterImageView.setImageDrawable(multiDrawable);
            // The label passed to makeIcon is the total item count, not the number of images
            // drawn.
            Bitmap icon = mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()));
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }


        /**
         * This replaces the library's default threshold, so any two items close enough to group
         * draw as one cluster icon, and tapping it opens the list dialog.
         */
        @Override
        protected boolean shouldRenderAsCluster(Cluster<Marker> cluster) {
            // Render as a cluster only when it holds more than one marker.
            return cluster.getSize() > 1;
        }
    }


}
