/*
 * Shows the 360° tours of one place as a list and opens the chosen tour. onCreate finds the point
 * of interest whose second-level value is one more than the "position" extra, splits its virtual
 * tour field into tour links and preview photos, builds one localized title per link, and hands
 * the photos and titles to the list adapter. A click sends the link at the same index to
 * Virtualtourint, so links, photos and titles have to stay aligned by index.
 */
package com.caltarel.vaggelis.AlterEco.virtualtour;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.core.Virtualtourint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class virtualtourActivity extends AppCompatActivity {


    private ArrayList<String> photosofvirtualtour;
    private ArrayList<String> linkofvitualtour;
    private ArrayList<String> titleofvirtualtur;
    private ListView list;
    private virtoualtourAdapter adapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virtualtouractivity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's up arrow behaves like the back button and closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        photosofvirtualtour = new ArrayList<>();
        linkofvitualtour = new ArrayList<>();
        titleofvirtualtur = new ArrayList<>();
        // A missing extra gives 0, which selects the item whose second level is 1.
        int posi = getIntent().getIntExtra("position", 0);
        // Stays empty when no item matches, and splitting it then gives one empty link and no
        // photo.
        String mystr ="";

        // Every item is checked, so when several match, the last one's field wins; Integer.valueOf
        // throws if a second level is not a whole number.
        for (int i = 0; i < Rhodes.getInstance().getPois().size(); i++) {
            int secondlewel = Integer.valueOf(Rhodes.getInstance().getPois().get(i)
                    .getCustom_fields().getSecond_level());
            if (secondlewel== posi+1){
                 mystr = Rhodes.getInstance().getPois().get(i)
                        .getCustom_fields().getVirtual_tour();
            }
        }

        // the virtual tour field alternates tour links and preview photos
        List<String> entries = Arrays.asList(mystr.split(","));

        // Even indices are links and odd ones photos, so "a,b,c,d" gives links a and c and photos
        // b and d.
        for (int i = 0; i < entries.size(); i++) {
            if ( i % 2 == 0) {
                linkofvitualtour.add(entries.get(i));
            }else {
                photosofvirtualtour.add(entries.get(i));
            }
        }
        // One numbered title per link in the app language; any code other than GR, EN or DE gets
        // the last set.
        if (Rhodes.getInstance().getLang().equals("GR")){
            for (int i = 0; i < linkofvitualtour.size(); i++) {
                titleofvirtualtur.add("Φωτογραφίες 360ᵒ "+(i+1));
            }
        }else if (Rhodes.getInstance().getLang().equals("EN")){
            for (int i = 0; i < linkofvitualtour.size(); i++) {
                titleofvirtualtur.add("Photos 360ᵒ "+(i+1));
            }
        }else if (Rhodes.getInstance().getLang().equals("DE")){
            for (int i = 0; i < linkofvitualtour.size(); i++) {
                titleofvirtualtur.add("Foto 360ᵒ "+(i+1));
            }
        }else{
            for (int i = 0; i < linkofvitualtour.size(); i++) {
                titleofvirtualtur.add("фотография 360ᵒ "+(i+1));
            }
        }

        list = findViewById(R.id.listmonopatia);
        // The adapter pairs photos and titles by row, and a row's position is reused on click to
        // index the link list.
        adapter = new virtoualtourAdapter(this, photosofvirtualtour,titleofvirtualtur);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent bml = new Intent(getApplicationContext(), Virtualtourint.class);
                bml.putExtra("link", linkofvitualtour.get(position));
                startActivity(bml);

            }
        });

    }



}
