/*
 * Shows one PointOfInterest that arrives as the "poi" extra: its title, its scrollable content and
 * its first local photo. Click handlers pass the same object on to OfflineMap and GalleryActivity,
 * open turn-by-turn navigation to its coordinates, or share its first photo. The poi is written to
 * saved state and read back on recreation, so a saved copy replaces the intent extra. The location
 * and touch callbacks do nothing.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.agallerylibrary.GalleryActivity;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import java.io.File;

public class Article extends AppCompatActivity implements LocationListener, View.OnTouchListener {

    private ImageView photo;
    private TextView title,content;
    private PointOfInterest poi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article);

        // There's a toolbar on top of this activity
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        photo = (ImageView) findViewById(R.id.photo);
        title = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.contents1);

        // Together with the touch listener below, this lets the content text scroll on its own.
        content.setMovementMethod(new ScrollingMovementMethod());

        poi =(PointOfInterest) getIntent().getSerializableExtra("poi");


        content.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Stops parent views from taking the gesture, so a drag scrolls the text instead
                // of an enclosing container. Returning false leaves the event to the TextView's
                // own handling.
                content.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // When the activity is recreated, the saved poi overrides the one read from the intent.
        if (savedInstanceState != null) {
            poi = (PointOfInterest) savedInstanceState.getSerializable("poi");
        }
        // poi must be non-null here, so either the intent or the saved state has to supply it.
        title.setText(poi.getPost_title());
        content.setText(poi.getPost_content());
        Log.e("eeee","den bainei edo???1");
        // Loads a photo only when at least one local path exists; otherwise the ImageView keeps
        // whatever the layout gives it. The same drawable serves as placeholder and error image.
        if (!poi.getLocalPhotosUrl().isEmpty()){
            Log.e("eeee","den bainei edo???1"+poi.getLocalPhotosUrl().get(0));
            Glide.with(getApplicationContext()).load(poi.getLocalPhotosUrl().get(0))
                    .apply(new RequestOptions().placeholder(R.drawable.thesslogoforlist).error(R.drawable.thesslogoforlist))
                    .into(photo);
        }

    }
    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        // Written under the key read in onCreate, so a recreated activity shows the same point.
        outstate.putSerializable("poi",poi);
    }

    public void multimediaSelected(View v){

    }
    /**
     * Opens the offline map for this point, the same as seemoreoffline.
     */
    public void offlineSelected(View v){
        Intent intent = new Intent(Article.this,OfflineMap.class);
        intent.putExtra("poi", poi);
        startActivity(intent);
    }
    public void drivemeclick(View v){
        try{
                // Navigation needs a live network. Without one, the user is sent toward system
                // settings instead.
                if (isConnectionPossible()){
                    // Navigation URI with the point's coordinates
                    Uri uri = Uri.parse("google.navigation:q="+poi.getCustom_fields().getLatitude() +","+poi.getCustom_fields().getLongitude()+"");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }else {
                    mandatoryInternetConnection();

                }


            }catch(Exception e){
            e.printStackTrace();
        }

    }

    public void galleryclick(View v){

        Log.e("gallery selected", "gallery selected");
        Intent intent = new Intent(getApplicationContext(), GalleryActivity.class);
        intent.putExtra("poi",poi);
        // Launched with request code 0, and the poi goes along as the "poi" extra.
        startActivityForResult(intent,0);
    }
    public void seemoreoffline(View v){
        Log.e("","openoffline map");
        Intent intent = new Intent(Article.this,OfflineMap.class);
            intent.putExtra("poi", poi);
        startActivity(intent);
    }
    public void shareclick(View v){
        Log.e("","Bainei re sto share??");
        try{

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            // Throws when the poi has no local photos, and that ends in the toast below.
            File imageFileToShare = new File(poi.getLocalPhotosUrl().get(0));
            // The authority is the package name plus a fixed suffix, and it must match a
            // FileProvider declared for the app for getUriForFile to succeed.
            Uri photoURI = FileProvider.getUriForFile(this,getApplicationContext().getPackageName() + ".my.package.name.provider",imageFileToShare);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, poi.getPost_title());
            startActivity(Intent.createChooser(sharingIntent, "Share via"));

        }catch (Exception e){
            // Any failure in sharing shows a message in Greek when the language code is "GR" and
            // in English for every other code.
            if(Rhodes.getInstance().getLang().equals("GR")){

                Toast.makeText(getApplicationContext(),"Προς το παρόν μη διαθέσιμο περιεχόμενο για κοινοποίηση",Toast.LENGTH_SHORT).show();


            }else{
                Toast.makeText(getApplicationContext(),"Currently There Is No Content to share",Toast.LENGTH_SHORT).show();

            }


            Log.e("to lathos:","to lathos:"+e.toString());
            e.printStackTrace();
        }

    }
    private void mandatoryInternetConnection(){
        Toast.makeText(getApplicationContext(),"Enable wifi or mobile internet",Toast.LENGTH_LONG).show();
        // Shows the toast, then waits 3 seconds on a background thread before opening the system
        // settings screen, so the message is visible first.
        Thread settingsThread = new Thread(){
            public void run(){
                try{

                    sleep(3000);
                    Article.this.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    this.finalize();

                }catch(InterruptedException e){
                    e.printStackTrace();
                }
                catch (Throwable e){
                    e.printStackTrace();
                }
            }

        };
        settingsThread.start();


    }

    /**
     * True when either Wi-Fi or mobile data reports connected. A type the device doesn't report
     * (null info) counts as disconnected.
     */
    private boolean isConnectionPossible(){
        ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo gprsInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((wifiInfo != null && wifiInfo.isConnected()) || (gprsInfo != null && gprsInfo.isConnected())) {
            return true;
        }
        return false;
    }
    /**
     * The location callbacks are required by LocationListener, but they have no body.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    /**
     * Returning false means this listener never consumes a touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
