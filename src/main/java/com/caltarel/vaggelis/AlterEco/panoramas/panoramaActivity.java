/*
 * Builds a screen that lists panoramas from the Rhodes singleton's POIs. It takes the gigapixel2
 * string of a POI whose second level is 1 and splits it on commas into alternating links and
 * titles. panoramaAdapter then shows the titles beside a fixed list of twelve drawables. Tapping a
 * row starts Virtualtourint with the link at that row's index in the "link" extra.
 */
package com.caltarel.vaggelis.AlterEco.panoramas;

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

public class panoramaActivity extends AppCompatActivity {

    private ListView list;
    private panoramaAdapter adapter = null;
    private ArrayList<String> titleofgigapixel;
    private ArrayList<String> linkofgigapixel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panoramalayout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow acts the same as the back button.
                onBackPressed();
            }
        });

        // Row order is fixed by this list. The adapter shows one row per title, at most these 12,
        // and reads the title and link at the same index.
        ArrayList<Integer> images = new ArrayList<>();
        images.add(R.drawable.megaena);
        images.add(R.drawable.megadio);
        images.add(R.drawable.megatria);
        images.add(R.drawable.megatesera);
        images.add(R.drawable.megapente);
        images.add(R.drawable.megaexi);
        images.add(R.drawable.megaefta);
        images.add(R.drawable.megaoxto);
        images.add(R.drawable.megaenia);
        images.add(R.drawable.megadeka);
        images.add(R.drawable.megaen);
        images.add(R.drawable.megado);

        linkofgigapixel=new ArrayList<>();
        titleofgigapixel=new ArrayList<>();

        String mystr="";
        // If several POIs have second level 1, the last one wins; if none do, mystr stays empty. A
        // non-numeric second level makes Integer.valueOf throw.
        for (int i=0;i<Rhodes.getInstance().getPois().size();i++){
            if (Integer.valueOf(Rhodes.getInstance().getPois().get(i).getCustom_fields().getSecond_level())==1){
                mystr=Rhodes.getInstance().getPois().get(i).getCustom_fields().getGigapixel2();

            }
        }
        // Example: "u1,Old Town,u2,Harbour" gives links [u1, u2] and titles [Old Town, Harbour].
        // An empty mystr splits to one empty entry, so links gets "" and titles stays empty, and
        // the adapter shows no rows.
        List<String> entries = Arrays.asList(mystr.split(","));

        // entries alternate: link at even positions, title at odd positions
        for (int i=0;i<entries.size();i++){
            // With n entries there are ceil(n/2) links and floor(n/2) titles. With an odd count,
            // the trailing link has no title and gets no row.
            if (i % 2 == 0){
                linkofgigapixel.add(entries.get(i));
            }else {
                titleofgigapixel.add(entries.get(i));
            }
        }

        list=(ListView)findViewById(R.id.listmonopatia);
        adapter=new panoramaAdapter(this, images, titleofgigapixel);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Intent bml=new Intent(getApplicationContext(),Virtualtourint.class);
                // The adapter's row count never exceeds the number of titles, which is never more
                // than the number of links, so this index is always in range.
                bml.putExtra("link",linkofgigapixel.get(position));
                startActivity(bml);

            }
        });

    }
}
