/*
 * Shows a list of points of interest that the caller passes as the "pois" extra, or that are
 * restored from saved state. Up to six badge images and a "recommended" header are made visible
 * according to integer extras. A tap opens Article for that point and forwards this activity's
 * "code" extra. When Article returns RESULT_OK with code 1, this activity returns code 1 to its
 * own caller and finishes, so the close passes back up the chain.
 */
package com.caltarel.vaggelis.AlterEco.lists;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Article;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PoiListanamesa extends AppCompatActivity {

    private PoiAdapterforanamesa adapter = null;
    private ListView list;
    private ArrayList<PointOfInterest> pois = new ArrayList<PointOfInterest>();
    private ImageView trispaulitses;
    int languagere1 = 0;
    @Override
    protected void onDestroy() {
       // The adapter holds this same ArrayList, so clearing it also empties the adapter's data.
       try{
           if(pois!=null)
               pois.clear();
           pois = null;
       }catch(Exception e){
       }

        super.onDestroy();
    }
    @Override
    public void onStop() {
        Log.e("", "STOP POILIST");
        super.onStop();
    }
    @Override
    protected void onPause(){
        Log.e("", "STOP POILIST");

        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.poi_listviewanamesa);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        list = (ListView)findViewById(R.id.listanamesa);
        Intent intent = getIntent();
        // The extra must be a serialized ArrayList of PointOfInterest, because the cast is
        // unchecked.
        pois = (ArrayList<PointOfInterest>) intent.getSerializableExtra("pois");

        // Saved state takes precedence over the intent. After a rotation the list saved in
        // onSaveInstanceState is shown.
        if(savedInstanceState != null)
            pois = (ArrayList<PointOfInterest>) savedInstanceState.getSerializable("pois");

        TextView txtproteinomena=(TextView) findViewById(R.id.txtena);
        ImageView imgb1;
        ImageView imgb2;
        ImageView imgb3;
        ImageView imgb4;
        ImageView imgb5;
        ImageView imgb6;
        imgb1 = (ImageView)findViewById(R.id.ena);
        imgb2 = (ImageView)findViewById(R.id.dio);
        imgb3 = (ImageView)findViewById(R.id.tria);
        imgb4 = (ImageView)findViewById(R.id.tessera);
        imgb5 = (ImageView)findViewById(R.id.pente);
        imgb6 = (ImageView)findViewById(R.id.exi);

        // Each extra defaults to -1, so a badge stays hidden unless the caller sends its exact
        // value. The pairs are not in order: b1 needs 3, b3 needs 1, b4 needs 6 and b6 needs 4.
        int b1 = getIntent().getIntExtra("b1",-1);
        int b2 = getIntent().getIntExtra("b2",-1);
        int b3 = getIntent().getIntExtra("b3",-1);
        int b4 = getIntent().getIntExtra("b4",-1);
        int b5 = getIntent().getIntExtra("b5",-1);
        int b6 = getIntent().getIntExtra("b6",-1);
        int proteinomena = getIntent().getIntExtra("proteinomena",-1);

        Log.e("mbla","mbla:"+b1);
        if(b1 == 3) {imgb1.setVisibility(View.VISIBLE);}
        if(b2 == 2) {imgb2.setVisibility(View.VISIBLE);}
        if(b3 == 1) {imgb3.setVisibility(View.VISIBLE);}
        if(b4 == 6) {imgb4.setVisibility(View.VISIBLE);}
        if(b5 == 5) {imgb5.setVisibility(View.VISIBLE);}
        if(b6 == 4) {imgb6.setVisibility(View.VISIBLE);}

        // A value of 70 reuses the first badge slot. It replaces whatever b1 made visible with the
        // recommended drawable and sets the header text.
        if(proteinomena==70) {imgb1.setVisibility(View.VISIBLE);
            Picasso.with(getApplicationContext()).load(R.drawable.proteinomenaleftmenu).into(imgb1);
            txtproteinomena.setText("ΠΡΟΤΕΙΝΟΜΕΝΑ");}

        // pois.size() needs a list from either the intent or the saved state. With neither, pois
        // is null here.
        Log.e("","os edo ola kala re anamesa???size of pois " + pois.size());

        // The adapter receives the same list reference that the click handler and
        // onSaveInstanceState use.
        adapter = new PoiAdapterforanamesa(PoiListanamesa.this, pois);
        if(list != null)list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is the row position and indexes pois directly. The forwarded "code" falls
                // back to -1 when the caller sent none, and request code 0 brings the reply to
                // onActivityResult.
                Intent intent = new Intent(getApplicationContext(), Article.class);
                intent.putExtra("poi", pois.get(arg2));
                intent.putExtra("code",getIntent().getIntExtra("code", -1));
                startActivityForResult(intent,0);
            }

        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole list is serialized so that a re-created activity can show it without the
        // original intent data.
        outState.putSerializable("pois", pois);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result or code leaves this list open.
        if(resultCode == RESULT_OK){
            int code = data.getIntExtra("code",0);
            // pass code 1 back to the caller and close this list
            if(code == 1){
                Intent intent = new Intent();
                intent.putExtra("code", 1);

                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
