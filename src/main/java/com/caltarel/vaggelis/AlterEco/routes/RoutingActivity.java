/*
 * Shows a route on a Google map. Once the map is ready, it loads route points from a bundled JSON
 * asset into the shared static array rpmaping, asks the Directions web service for the path
 * between them, and draws that path with numbered markers for points that match the app's points
 * of interest. Lists of up to ten points go in one request; lists of eleven to twenty are split
 * into two legs that run one after the other on the serial executor. Each response is parsed off
 * the main thread, its line is drawn, and its cleaned turn instructions are appended to
 * instructions, which showInstructions hands to the instruction list screen.
 * handleGetDirectionsResult is a second entry point that draws a given path and points, then fits
 * the camera to them.
 */
package com.caltarel.vaggelis.AlterEco.routes;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RoutingActivity extends AppCompatActivity implements  GoogleMap.OnInfoWindowClickListener {
  /**
   * Null until onMapReady runs; the drawing methods below all dereference it, so they must run
   * only after the map callback.
   */
  private GoogleMap map = null;


  private SupportMapFragment fragment;

  /**
   * Taken from the launching intent's "url" extra, or from saved state after recreation.
   */
  private String url;
  /**
   * Screen size in pixels, read in onCreate and used by fixCamera as the camera viewport.
   */
  private int width;
  private int height;
  private LatLngBounds latlngBounds;
  /**
   * Points last given to handleGetDirectionsResult; fixCamera reads them to compute the bounds.
   */
  private MappedGeojson[] jsonRequest;
  /**
   * Static so the loader task and the activity share it: getRouteJson writes it on a worker
   * thread, and fetchRoutesVag reads it after get() returns. It keeps the last parsed array if a
   * later parse fails.
   */
  public static MappedGeojson[] rpmaping;
  /**
   * Only the line drawn by handleGetDirectionsResult; it is kept so the next call can remove it
   * first.
   */
  private Polyline newPolyline;
  /**
   * Directions language code: "el" when the app language is GR, "en" otherwise.
   */
  private String languageInstraction;
  /**
   * Turn instructions gathered from each directions response, in request order; this is the list
   * showInstructions sends.
   */
  private ArrayList<String> instructions = new ArrayList<String>();
  /**
   * Saved and restored across recreation, and set true in onStart.
   */
  private boolean openedOnce=false;
  private ImageView instra;
  private String mapType="hybrid";
  private LatLng Point2;
  private ImageView mapButton;
    /**
     * Jackson mapper that getRouteJson uses to turn the asset text into MappedGeojson objects.
     */
    ObjectMapper mapper = new ObjectMapper();

    @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The screen size is read before the map exists; all route work waits for the asynchronous map
    // callback, so map is never touched here.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.routing_map);
    getSreenDimanstions();
    this.fragment = (SupportMapFragment) this.getSupportFragmentManager()
        .findFragmentById(R.id.map);
    this.fragment.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
          // Saved state overrides the intent extra, so a recreated activity reuses the url it had
          // before.
          url=(String)getIntent().getSerializableExtra("url");
          if (savedInstanceState != null) {
              url=savedInstanceState.getString("url");
              openedOnce=savedInstanceState.getBoolean("opened");
          }
          // Runs on the main thread inside the map callback, so it can draw straight away.
          fetchRoutesVag();
      }
    });
  }

  @Override
  public void onSaveInstanceState(Bundle outstate) {
      // Stores the url and the opened flag that onMapReady reads back.
      super.onSaveInstanceState(outstate);
      outstate.putString("url", url);
      outstate.putBoolean("opened" , openedOnce);
  }

  @Override
  protected void onStart(){
      super.onStart();
      if(openedOnce==false){
          openedOnce=true;
      }
  }
    /**
     * Pairs each route point with the point of interest of the same id and draws one marker per
     * match; points with no match get no marker. Each marker is numbered with the point's index in
     * rpmaping, so numbering starts at 0 and follows route order.
     */
    public void  addMarkers(){
        ArrayList<PointOfInterest>pois=Rhodes.getInstance().getPois();
        for(int i=0;i<rpmaping.length;i++) {
            for (int j = 0; j < pois.size(); j++) {
                if (!rpmaping[i].getId().equals(pois.get(j).getID())) {
                    continue;
                } else {
                    // Default drawable; the chain below picks one by the POI's first-level
                    // category value, and any other value keeps this default.
                    int marker=R.drawable.testclose;
                    if (pois.get(j).getCustom_fields().getFirst_level().equals("1")) {
                        marker=R.drawable.testclose;
                    } else if (pois.get(j).getCustom_fields().getFirst_level().equals("2")) {
                        marker=R.drawable.testclose;
                    } else if (pois.get(j).getCustom_fields().getFirst_level().equals("3")) {
                        marker=R.drawable.testclose;
                    } else if (pois.get(j).getCustom_fields().getFirst_level().equals("4")) {
                        marker=R.drawable.testclose;
                    } else if (pois.get(j).getCustom_fields().getFirst_level().equals("5")) {
                        marker=R.drawable.testclose;
                    } else if (pois.get(j).getCustom_fields().getFirst_level().equals("6")) {
                        marker=R.drawable.testclose;
                    } else if (pois.get(j).getCustom_fields().getFirst_level().equals("7")) {
                        marker=R.drawable.testclose;
                    } else if (pois.get(j).getCustom_fields().getFirst_level().equals("8")) {
                        marker=R.drawable.testclose;
                    } else if (pois.get(j).getCustom_fields().getFirst_level().equals("9")) {
                        marker=R.drawable.testclose;
                    }
                    Bitmap bitmap = numbertoicon(marker,i);
                    Log.e("","To i einai :"+i);
                    // Coordinates are stored as strings and parsed here; a non-numeric value
                    // throws NumberFormatException, which the catch in fetchRoutesVag absorbs.
                    map.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(rpmaping[i].getLocation_latitude()), Double.parseDouble(rpmaping[i].getLocation_longitude())))
                            .title(pois.get(j).getPost_title())
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                    // Stops at the first matching POI, so a duplicate id cannot add a second
                    // marker for the same point.
                    break;
                }
            }
        }
    }
    /**
     * Returns a mutable copy of the given drawable with the number i drawn in red at its centre.
     */
    public Bitmap numbertoicon(int marker,int i){
        Log.e("","To i mesa einai :"+i);
        Resources resources = getResources();
        // Density scales the text: at density 2.0 the text size is 23 * 2 = 46 px.
        float scale = resources.getDisplayMetrics().density;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, marker);
        Bitmap.Config bitmapConfig = bitmap.getConfig();

        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // text color
        paint.setColor(Color.RED);
        // text size in pixels
        paint.setTextSize( (int) (23 * scale));
        // text shadow
        paint.setShadowLayer(1f, 0f, 1f, Color.RED);
        paint.setStyle(Paint.Style.FILL);
        Rect bounds = new Rect();
        // Measures exactly the digits to be drawn: one character for 0 to 9, two for 10 to 99.
        if(i>9){
            paint.getTextBounds(""+i, 0, 2, bounds);
        }
        else{
            paint.getTextBounds(""+i, 0, 1, bounds);
        }
        // Centres the text. drawText takes y as the baseline, so adding the text height lowers the
        // baseline by half of it. For a 100 by 100 icon and text bounds 30 wide and 34 high, x =
        // 35 and y = 67.
        int x = (bitmap.getWidth() - bounds.width())/2;
        int y = (bitmap.getHeight() + bounds.height())/2;
        canvas.drawText(""+i,x,y,paint);
        return bitmap;
    }

    /**
     * Drives the whole load: it fills rpmaping, queues one or two directions requests, adds the
     * markers, and after one second zooms to the second point. Any exception, whether from an
     * empty or null point array or a bad coordinate, is caught at the end and only printed, so no
     * step after the failing one runs.
     */
    public void fetchRoutesVag(){
        try{
            // get() waits for the task's result, so rpmaping is filled before the loops below run.
            // The task also assigns rpmaping itself. It runs on the pool, not behind directions
            // downloads still queued on the serial executor.
            rpmaping = new getRouteJson().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url).get();
            for(int i=0;i<rpmaping.length;i++){
                Log.e("",""+rpmaping[i].getLocation_title());
                Log.e("",""+rpmaping[i].getLocation_latitude());
                Log.e("",""+rpmaping[i].getLocation_longitude());
                Log.e("",""+rpmaping[i].getId());
            }
            // Copies the array into a list that can be cut down for the first leg without touching
            // rpmaping.
            ArrayList<MappedGeojson>mylist=new ArrayList<MappedGeojson>();
            for(int j=0;j<rpmaping.length;j++){
                mylist.add(rpmaping[j]);
            }
            List<MappedGeojson> mylist2=new ArrayList<MappedGeojson>();
            // Rhodes holds the app language; only "GR" gives Greek instructions.
            if(Rhodes.getInstance().getLang().equals("GR")){
                Log.e("","ELINAKAAAAA");
                languageInstraction="el";
            }else{
                Log.e("","AGLIKAAAAAA");
                languageInstraction="en";
            }
            // Up to ten points fit in one request: the first as origin, the last as destination,
            // and up to eight between them as waypoints.
            if(mylist.size()<=10){
                Log.e("mesa sto proto if","mesa sto proto if");
                String url=getMapsApiDirectionsUrlMichael(mylist,languageInstraction);
                // SERIAL_EXECUTOR keeps directions tasks in submission order, so the first leg's
                // instructions are appended before the second's.
                new ParserTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR,url);
            }
            else{
                if(mylist.size()<=20){
                    Log.e("mesa sto deutero if","mesa sto deutero if");
                    // Worked example for 15 points: this collects indices 14 down to 9, the
                    // reverse below makes it 9..14. Index 9 is kept in both lists, so the second
                    // leg starts where the first ends and goes on to the last point.
                    for(int j=mylist.size()-1;j>8;j--){
                        mylist2.add(mylist.get(j));
                    }
                    // Trims the first list to indices 0 to 9, so both legs share the point at
                    // index 9.
                    for(int j=mylist.size()-1;j>9;j--){
                        mylist.remove(j);
                    }
                    Collections.reverse(mylist2);
                    for(int j=0;j<mylist2.size();j++){
                        Log.e("","lista 2 exei: "+mylist2.get(j).getLocation_title());
                    }
                    for(int j=0;j<mylist.size();j++){
                        Log.e("","lista 1 exei: "+mylist.get(j).getLocation_title());
                    }
                    String url=getMapsApiDirectionsUrlMichael(mylist,languageInstraction);
                    new ParserTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR,url);
                    String url2=getMapsApiDirectionsUrlMichael(mylist2,languageInstraction);
                    new ParserTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR,url2);
                }
                else{
                    // More than twenty points queue no directions request; the markers and camera
                    // move below still run.
                    Log.e("","sto trito ifffff");
                }
            }
            // Markers are added at once, without waiting for the directions tasks, since they need
            // only rpmaping.
            addMarkers();
            // Needs at least two points; with fewer, the index throws and the catch skips the
            // camera move.
            Point2=new LatLng(Float.valueOf(rpmaping[1].getLocation_latitude()),Float.valueOf(rpmaping[1].getLocation_longitude()));
            // Created on the main thread inside the map callback. After 1000 ms it animates the
            // camera to zoom 14 around the second point over 2500 ms.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(Point2, 14),2500,null);
                }
            }, 1000 );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a Directions query from a point list. The first point is the origin, the last is the
     * destination, and any between become waypoints the service may reorder because of
     * optimize:true. With points A, B and C, the URL holds origin=A, destination=C and
     * waypoints=optimize:true%7CB, then sensor and language.
     */
    private String getMapsApiDirectionsUrlMichael (List<MappedGeojson> mylist,String language) {
        String url = "http://maps.googleapis.com/maps/api/directions/json?"
                + "origin="+mylist.get(0).getLocation_latitude()+","+mylist.get(0).getLocation_longitude()
                +"&destination="+mylist.get(mylist.size()-1).getLocation_latitude()+","
                + mylist.get(mylist.size()-1).getLocation_longitude();
        if(mylist.size()>2){
                url = url + "&waypoints=optimize:true";
            // Skips index 0 and the last index, which are already used as origin and destination.
            for(int i=1;i<mylist.size()-1;i++){
                // Each char is appended to the String as text, giving %7C, the URL-encoded pipe
                // that separates waypoints.
                url=url+'%'+'7'+'C'+mylist.get(i).getLocation_latitude()+","
                        +mylist.get(i).getLocation_longitude();
            }
        }
        url = url+"&sensor=false&language="+language;
        url.trim();
        Log.e("to teliko url einai ","to teliko url einai "+url);
        return url;
    }
    @Override
    public void onStop() {
        super.onStop();
    }
  /**
   * Draws a given path as a yellow line of width 7 in place of the previous one, and stores the
   * points and instructions for later use. It then adds a marker for each point whose id matches a
   * POI and fits the camera to all points. Unlike addMarkers, these markers use the plain drawable
   * with no number drawn on it.
   */
  public void handleGetDirectionsResult(ArrayList<LatLng> directionPoints, MappedGeojson[] json, ArrayList<String>instructions) {
    PolylineOptions rectLine = new PolylineOptions().width(7).color(Color.parseColor("#FFC70A"));
    this.jsonRequest = json;
    // Replaces the instruction list outright, so showInstructions then sends just this result.
    this.instructions=instructions;
    for (int i = 0; i < directionPoints.size(); i++) {
      rectLine.add(directionPoints.get(i));
    }
    // Removes only the line from the previous call; lines drawn by ParserTask are not tracked and
    // stay on the map.
    if (newPolyline != null) {
      newPolyline.remove();
    }
    newPolyline = map.addPolyline(rectLine);
      ArrayList<PointOfInterest>pois=Rhodes.getInstance().getPois();
    for(int j=0;j<pois.size();j++){
        Log.e("",pois.get(j).getID()+"");
    }
    for(int i=0;i<this.jsonRequest.length;i++){
        for(int j=0;j<pois.size();j++){
            if(!this.jsonRequest[i].getId().equals(pois.get(j).getID())){
                continue;
            }
            else{
                int marker=R.drawable.testclose;
                if(pois.get(j).getCustom_fields().getFirst_level().equals("1")){
                    marker=R.drawable.testclose;
                }else if(pois.get(j).getCustom_fields().getFirst_level().equals("2")){
                    marker=R.drawable.testclose;
                }else if(pois.get(j).getCustom_fields().getFirst_level().equals("3")){
                    marker=R.drawable.testclose;
                }else if(pois.get(j).getCustom_fields().getFirst_level().equals("4")){
                    marker=R.drawable.testclose;
                }else if(pois.get(j).getCustom_fields().getFirst_level().equals("5")){
                    marker=R.drawable.testclose;
                }else if(pois.get(j).getCustom_fields().getFirst_level().equals("6")){
                    marker=R.drawable.testclose;
                }else if(pois.get(j).getCustom_fields().getFirst_level().equals("7")){
                    marker=R.drawable.testclose;
                }else if(pois.get(j).getCustom_fields().getFirst_level().equals("8")){
                    marker=R.drawable.testclose;
                }else if(pois.get(j).getCustom_fields().getFirst_level().equals("9")){
                    marker=R.drawable.testclose;
                }
                map.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(this.jsonRequest[i].getLocation_latitude()), Double.parseDouble(this.jsonRequest[i].getLocation_longitude()))).title(pois.get(j).getPost_title())
                        .icon(BitmapDescriptorFactory.fromResource(marker)));
            break;
        }
        }
    }
      // Runs after jsonRequest is set above, which fixCamera reads.
      fixCamera();
  }
  private void getSreenDimanstions() {
    // Pixel size of the display from the resources' metrics.
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    width = displayMetrics.widthPixels;
    height = displayMetrics.heightPixels;
  }

  /**
   * Returns bounds spanning both corners, or null if either is missing.
   */
  private LatLngBounds createLatLngBoundsObject(LatLng firstLocation, LatLng secondLocation) {
    if (firstLocation != null && secondLocation != null) {
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      builder.include(firstLocation).include(secondLocation);
      return builder.build();
    }
    return null;
  }
  public void findDirections(String url, String mode) {
    // Starts a GetDirectionsAsyncTask bound to this activity, using the given url.
    final GetDirectionsAsyncTask asyncTask = new GetDirectionsAsyncTask(RoutingActivity.this);
    asyncTask.execute(url);
  }
  /**
   * Downloads one directions response off the main thread and turns it into route points and
   * cleaned instruction text. Then, on the main thread, it draws the route and appends the
   * instructions to the activity's list. myistractionList is filled in the background and read in
   * onPostExecute, which AsyncTask runs after doInBackground.
   */
  private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String,String>>> > {
      List<String> myistractionList;
    @Override
    protected List<List<HashMap<String, String>>> doInBackground(
            String... jsonData) {
      String data = "";

      List<List<HashMap<String, String>>> routes = null;
      try {
        HttpConnection http = new HttpConnection();
        // If the download fails, data stays empty, the JSONObject below throws, routes stays null,
        // and onPostExecute draws nothing.
        data = http.readUrl(jsonData[0]);
      } catch (Exception e) {
          Log.e("Exceptio leme malaka",e.toString());
      }
        try{
            JSONObject jObject;
            jObject = new JSONObject(data);
            PathJSONParser parser = new PathJSONParser();
            routes = parser.parse(jObject);
            //Pairnw tis odigies
            PathJSONParser parser2 = new PathJSONParser();
            // A second parser pulls the step instructions from the same JSON object.
            myistractionList=parser2.getInstruction(jObject);
            myistractionList=fixInstruction(myistractionList);
        }catch(Exception e){
            Log.e("Exceptio leme malaka sto deutero try catch",e.toString());
        }
      return routes;
    }
      /**
       * Strips HTML tags and some entities from each instruction in place and returns the same
       * list. replaceAll takes regex patterns, but none of these contain special characters, so
       * they match literally. For example, "Turn <b>left</b>" becomes "Turn left", and &#8217;
       * becomes an apostrophe.
       */
      public List<String> fixInstruction(List<String> x){
          for(int i=0;i<x.size();i++){
              x.set(i,x.get(i).replaceAll("<b>",""));
              x.set(i,x.get(i).replaceAll("</b>",""));
              x.set(i,x.get(i).replaceAll("<p>",""));
              x.set(i,x.get(i).replaceAll("</p>",""));
              x.set(i,x.get(i).replaceAll("&#8217;","'"));
              x.set(i,x.get(i).replaceAll("<sup>",""));
              x.set(i,x.get(i).replaceAll("</sup>",""));
              x.set(i,x.get(i).replaceAll("&#038",""));
              x.set(i,x.get(i).replaceAll("<ul>",""));
              x.set(i,x.get(i).replaceAll("<li>",""));
              x.set(i,x.get(i).replaceAll("</li>",""));
              x.set(i,x.get(i).replaceAll("</ul>",""));
              x.set(i,x.get(i).replaceAll("<strong>",""));
              x.set(i,x.get(i).replaceAll("</strong>",""));
              x.set(i,x.get(i).replaceAll("<p>",""));
              x.set(i,x.get(i).replaceAll("&nbsp",""));
          }
          return x;
      }
    @Override
    protected void onPostExecute(List<List<HashMap<String, String>>> routes) {
      ArrayList<LatLng> points;
      PolylineOptions polyLineOptions = null;
      if(routes!=null){
          try{
              for (int i = 0; i < routes.size(); i++) {
                  points = new ArrayList<LatLng>();
                  // The options are rebuilt for every route, so only the last route's line reaches
                  // addPolyline.
                  polyLineOptions = new PolylineOptions();
                  List<HashMap<String, String>> path = routes.get(i);

                  for (int j = 0; j < path.size(); j++) {
                      HashMap<String, String> point = path.get(j);

                      double lat = Double.parseDouble(point.get("lat"));
                      double lng = Double.parseDouble(point.get("lng"));
                      LatLng position = new LatLng(lat, lng);

                      points.add(position);
                  }
                  polyLineOptions.addAll(points);
                  polyLineOptions.width(10);
                  polyLineOptions.color(Color.parseColor("#007cbf"));
              }
              // Appends rather than replaces, so two legs add up to one list in request order.
              for(int i=0;i<myistractionList.size();i++){
                  Log.e("","mal "+myistractionList.get(i));
                  instructions.add(myistractionList.get(i));
              }
              Log.e("","====================================================================");
              map.addPolyline(polyLineOptions);
          }catch(Exception e){
              Log.e("","TA TERMATISES OLA");
          }
      }
    }
  }
    /**
     * Loads route points from the bundled testdiadromi.txt asset and maps them with Jackson into
     * MappedGeojson objects; the argument it is started with is not read.
     */
    class getRouteJson extends AsyncTask<String, String, MappedGeojson[]> {
        /**
         * Reads the whole asset into a string, sizing the buffer by available(). On an IOException
         * it returns an empty string, which then makes the mapping throw.
         */
        public String LoadData(String inFile) {
            String tContents = "";
            try {
                InputStream stream = getAssets().open(inFile);
                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);
                stream.close();
                // Decodes with the platform default charset, which is UTF-8 on Android.
                tContents = new String(buffer);
            } catch (IOException e) {
            }
            return tContents;
        }
        @Override
        protected MappedGeojson[] doInBackground(String... args) {
            try {
                String yourData=LoadData("testdiadromi.txt");
                // Writes the shared static array directly; on a parse failure it keeps whatever it
                // held before, possibly null, and returns that value.
                rpmaping = mapper.readValue(yourData, MappedGeojson[].class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return rpmaping;
        }

        @Override
        protected void onPostExecute(MappedGeojson[] file_url) {

        }

    }
    @Override
    public void onInfoWindowClick(Marker marker) {
        // not used

    }
    /**
     * Its View parameter fits a click handler. It sends the instructions collected so far to
     * InstructionList as an extra.
     */
    public void showInstructions(View v){
        Intent i = new Intent(RoutingActivity.this,InstructionList.class);
        i.putExtra("instructions", this.instructions);
        startActivity(i);
    }
      /**
       * Finds the box around all points in jsonRequest, centres on it at once, then animates to
       * fit the box in a viewport 200 px smaller than the screen each way, with 20 px padding. For
       * latitudes 36.40 and 36.45 and longitudes 28.20 and 28.25, the corners are (36.45, 28.25)
       * and (36.40, 28.20), and the centre is near (36.425, 28.225).
       */
      private void fixCamera(){
	    // Starts at the extremes so the first point sets all four limits. Negating MAX_VALUE gives
	    // the lowest double, whereas MIN_VALUE is the smallest positive one.
	    double minLat = Double.MAX_VALUE;
	    double maxLat = -Double.MAX_VALUE;
	    double minLong = Double.MAX_VALUE;
	    double maxLong = -Double.MAX_VALUE;
	    for(int i=0;i<this.jsonRequest.length;i++){
			  double lat =Double.parseDouble(this.jsonRequest[i].getLocation_latitude());
			  double lon = Double.parseDouble(this.jsonRequest[i].getLocation_longitude());
			  maxLat = Math.max(lat, maxLat);
			  minLat = Math.min(lat, minLat);
			  maxLong = Math.max(lon, maxLong);
			  minLong = Math.min(lon, minLong);
	    }
	    this.latlngBounds = createLatLngBoundsObject(new LatLng(maxLat, maxLong),new LatLng(minLat, minLong));
	    this.map.moveCamera(CameraUpdateFactory.newLatLng(this.latlngBounds.getCenter()));
        this.map.animateCamera(CameraUpdateFactory.newLatLngBounds(this.latlngBounds, width-200, height-200, 20));
      } 

  @Override
  protected void onActivityResult (int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      int code = data.getIntExtra("code",0);
      if (code == 1) {
        Intent i = new Intent();
        i.putExtra("code", 1);
        setResult(RESULT_OK,i);
        finish();
      }
    }
  }
}
