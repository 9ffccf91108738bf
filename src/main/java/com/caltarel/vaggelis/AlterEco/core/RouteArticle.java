/*
 * Shows one route's article. It reads the "position" extra from the launching intent, maps it to a
 * route record from the Rhodes singleton and a matching header image, then fills the title, route
 * label and scrollable body text in the language Rhodes reports. The public click handlers reuse
 * the stored position and route record to open a KMZ file, the online or offline map, the photo
 * gallery or the 360 photo screen. position and poire are set in onCreate and read later by those
 * handlers, so the handlers rely on onCreate having run first.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.agallerylibrary.GalleryActivity;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.caltarel.vaggelis.AlterEco.virtualtour.virtualtourActivity;
import com.squareup.picasso.Picasso;

public class RouteArticle extends AppCompatActivity {

    /**
     * Route record for the chosen position, fetched from Rhodes with the one-based route index;
     * the switch's default branch leaves it unset.
     */
    private PointOfInterest poire;
    private TextView txtpoiomonopati;
    private TextView txtroutetitle;
    private TextView txtroutecontent;
    private ImageView imgrouteimage;
    /**
     * Zero-based route index from the intent, or -1 when the extra is absent; the route number
     * shown and used in the KMZ address is position + 1.
     */
    private int position;
    private TextView routearticlepolimesa;
    private TextView routearticlonlinemap;
    private TextView routearticleofflinemap;
    private TextView routearticlethreesix;


    /**
     * Every menu item, including the action bar home item, is treated as back; returning true
     * marks the event consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.route_article);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Show the up button
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        // The toolbar's navigation arrow is also mapped to onBackPressed, so it returns to the
        // previous screen the same way the back key does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        routearticlepolimesa = (TextView) findViewById(R.id.routearticlepolimesa);
        routearticlonlinemap = (TextView) findViewById(R.id.routearticlonlinemap);
        routearticleofflinemap = (TextView) findViewById(R.id.routearticleofflinemap);
        routearticlethreesix = (TextView) findViewById(R.id.routearticlethreesix);


        // Only EN, DE and RU replace the button labels; for GR or any other code the text from the
        // layout stays.
        if (Rhodes.getInstance().getLang().equals("EN")){
            //english
            routearticlepolimesa.setText("Photos");
            routearticlonlinemap.setText("Online Map");
            routearticleofflinemap.setText("Offline Map");
            routearticlethreesix.setText("Photo 360°");
        } else if (Rhodes.getInstance().getLang().equals("DE")){
            //deutch
            routearticlepolimesa.setText("Fotos");
            routearticlonlinemap.setText("Online Karte");
            routearticleofflinemap.setText("Offline Karte");
            routearticlethreesix.setText("Foto 360°");
        } else if (Rhodes.getInstance().getLang().equals("RU")){
            //ru
            routearticlepolimesa.setText("фотографии");
            routearticlonlinemap.setText("Online карта");
            routearticleofflinemap.setText("Offline карта");
            routearticlethreesix.setText("фотография 360°");
        }



        txtpoiomonopati = (TextView) findViewById(R.id.txtpoiomonopati);
        txtroutetitle = (TextView) findViewById(R.id.txtroutetitle);
        txtroutecontent = (TextView) findViewById(R.id.txtroutecontent);
         imgrouteimage = (ImageView) findViewById(R.id.imgrouteimage);
        Intent intent = getIntent();
         // Falls back to -1 when no "position" extra was passed.
         position=intent.getIntExtra("position",-1);

        Log.e("to position einai:","to position einai:"+position);


        // Maps the zero-based position to a one-based route index and a fixed header drawable. The
        // drawables are not in route order, so each pairing is set case by case: position 2, for
        // example, loads route 3 with ecoroute1.
        switch (position)
        {
            case 0:
                poire=Rhodes.getInstance().getpoisofruteswithsecondlevel(1);
                Picasso.with(getApplicationContext()).load (R.drawable.ecoroute7).into (imgrouteimage);

                break;
            case 1:
                poire=Rhodes.getInstance().getpoisofruteswithsecondlevel(2);
                Picasso.with(getApplicationContext()).load (R.drawable.ecoroute4).into (imgrouteimage);

                break;
            case 2:
                poire=Rhodes.getInstance().getpoisofruteswithsecondlevel(3);
                Picasso.with(getApplicationContext()).load (R.drawable.ecoroute1).into (imgrouteimage);

                break;
            case 3:
                poire=Rhodes.getInstance().getpoisofruteswithsecondlevel(4);
                Picasso.with(getApplicationContext()).load (R.drawable.ecoroute6).into (imgrouteimage);

                break;
            case 4:
                poire=Rhodes.getInstance().getpoisofruteswithsecondlevel(5);
                Picasso.with(getApplicationContext()).load (R.drawable.ecoroute3).into (imgrouteimage);

                break;
            case 5:
                poire=Rhodes.getInstance().getpoisofruteswithsecondlevel(6);
                Picasso.with(getApplicationContext()).load (R.drawable.ecoroute2).into (imgrouteimage);

                break;
            case 6:
                poire=Rhodes.getInstance().getpoisofruteswithsecondlevel(7);
                Picasso.with(getApplicationContext()).load (R.drawable.ecoroute5).into (imgrouteimage);

                break;
            default:

                break;
        }


        txtroutetitle.setText(poire.getPost_title());

        // The label is a language prefix plus position + 1, so position 0 in EN gives "ROUTE 1".
        // Unlike the button labels, GR is handled here; an unmatched code leaves the layout text.
        if (Rhodes.getInstance().getLang().equals("GR")){
            txtpoiomonopati.setText("ΜΟΝΟΠΑΤΙ "+(position+1));
        }
        else if ( Rhodes.getInstance().getLang().equals("EN")){
           txtpoiomonopati.setText("ROUTE "+(position+1));

        } else if (Rhodes.getInstance().getLang().equals("DE")){
            txtpoiomonopati.setText("Wanderweg "+(position+1));
        } else if (Rhodes.getInstance().getLang().equals("RU")){
            txtpoiomonopati.setText("тропинка "+(position+1));
        }
        String eleos=poire.getPost_content();
        Log.e("eleos2","eleos1:"+eleos);
        // ScrollingMovementMethod lets the TextView scroll its own long content.
        txtroutecontent.setMovementMethod(new ScrollingMovementMethod());
        txtroutecontent.setText(poire.getPost_content());

        ImageView imgkmz = (ImageView) findViewById(R.id.imgkmz);
        // The KMZ icon is loaded with Glide, while the header image above goes through Picasso.
        Glide.with(this).load(R.drawable.kmz).into(imgkmz);



    }

    public void kmzclick(View view) {
        Log.e("kmzclick", "kmzclick");

        // The file name carries the one-based route number, so position 4 asks for route5.kmz;
        // ACTION_VIEW hands the address to whichever app handles it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://trails.example/routes/route"+(position+1)+".kmz"));
        startActivity(browserIntent);

    }

    public void onlinemapclick(View view) {
        Log.e("online map", "onlinemap");
        Log.e("online map", "onlinemap"+poire.getPost_title());

        Intent onlinemapIntent = new Intent(RouteArticle.this, OnlinemapAct.class);
        // The map screens receive the zero-based position, not the route number.
        onlinemapIntent.putExtra("position",position);

        startActivity(onlinemapIntent);


    }

    public void offlinemapclick(View view) {
        Log.e("offlinemapclick", "offlinemapclick");
        Intent offlinemapIntent = new Intent(RouteArticle.this, OfflinemapAct.class);
        offlinemapIntent.putExtra("position",position);

        startActivity(offlinemapIntent);

    }

    public void polimesaclick(View view) {
        try {
            // The gallery opens only when the route has at least one local photo. The whole route
            // record travels as an extra, which requires PointOfInterest to be Parcelable or
            // Serializable.
            if (poire.getLocalPhotosUrl().size() > 0) {
                Intent i1 = new Intent(getApplicationContext(), GalleryActivity.class);
                i1.putExtra("poi", poire);
                startActivityForResult(i1, 0);
            }
            else {
                // Message when there are no photos: EN, DE and RU get their own text, and any
                // other code, GR included, gets the Greek one.
                if (Rhodes.getInstance().getLang().equals("EN")){
                    Toast.makeText(this, "Not Available Images!", Toast.LENGTH_LONG).show();
                } else if (Rhodes.getInstance().getLang().equals("DE")){
                    Toast.makeText(this, "Nicht verfügbare Bilder!", Toast.LENGTH_LONG).show();
                } else if (Rhodes.getInstance().getLang().equals("RU")){
                    Toast.makeText(this, "Недоступные изображения!", Toast.LENGTH_LONG).show();
                } else{
                    Toast.makeText(this, "Δεν υπάρχουν διαθέσιμες εικόνες!", Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception ex){
            // Any exception while checking or launching, such as a null photo list, produces the
            // same no-images message.
            if (Rhodes.getInstance().getLang().equals("EN")){
                Toast.makeText(this, "Not Available Images!", Toast.LENGTH_LONG).show();
            } else if (Rhodes.getInstance().getLang().equals("DE")){
                Toast.makeText(this, "Nicht verfügbare Bilder!", Toast.LENGTH_LONG).show();
            } else if (Rhodes.getInstance().getLang().equals("RU")){
                Toast.makeText(this, "Недоступные изображения!", Toast.LENGTH_LONG).show();
            } else{
                Toast.makeText(this, "Δεν υπάρχουν διαθέσιμες εικόνες!", Toast.LENGTH_LONG).show();
            }
        }


    }

    public void fotografia360(View view) {
        Log.e("fotografia360", "fotografia360"+poire.getCustom_fields().getVirtual_tour());
        // The 360 screen gets only the position; the virtual tour field logged above is not passed
        // on.
        Intent i1= new Intent(getApplicationContext(),virtualtourActivity.class);
        i1.putExtra("position",position);
        startActivityForResult(i1,0);

    }
}
