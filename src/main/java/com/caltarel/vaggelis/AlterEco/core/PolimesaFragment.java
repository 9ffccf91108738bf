/*
 * Builds a multimedia tab from the points of interest held by the Rhodes singleton. onCreateView
 * sets four labels by the singleton's language and wires four image buttons. It also loads the
 * youtubevideo link of the last entry whose second_level is 1 into an embedded WebView. Three
 * buttons open Virtualtourint with a "link" extra taken from that same entry, and the fourth opens
 * panoramaActivity. onPause and onResume pass the lifecycle on to the WebView so playback follows
 * the fragment.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.caltarel.vaggelis.AlterEco.panoramas.panoramaActivity;

public class PolimesaFragment extends Fragment {

    private View view;
    /**
     * Assigned in onCreateView; onPause and onResume use it and so rely on the view having been
     * built first.
     */
    private WebView mymultimediawebview;
    private ImageView ecoenveikonikiperi,ecoenvideoo,ecoenvpanorama,ecoenvvideothree;
    private TextView txtecoenvideoo,txtecoenveikonikiperi,txtecoenvpanorama,txtecoenvvideothree;



    public PolimesaFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the framework adds the returned view to the
        // container itself.
        view= inflater.inflate(R.layout.fragment_polimesa, container, false);

        txtecoenvideoo=(TextView)view.findViewById(R.id.txtecoenvideoo);
        txtecoenveikonikiperi=(TextView)view.findViewById(R.id.txtecoenveikonikiperi);
        txtecoenvpanorama=(TextView)view.findViewById(R.id.txtecoenvpanorama);
        txtecoenvvideothree=(TextView)view.findViewById(R.id.txtecoenvvideothree);

        mymultimediawebview=(WebView)view.findViewById(R.id.mymultimediavideo);




        // Only EN, DE and RU replace the labels; any other language keeps the text from the
        // fragment_polimesa layout.
        if(Rhodes.getInstance().getLang().equals("EN")){
            txtecoenvideoo.setText("Video");
            txtecoenveikonikiperi.setText("Virtual Tour");
            txtecoenvpanorama.setText("Panorama");
            txtecoenvvideothree.setText("Video 360ᵒ");

        }else if(Rhodes.getInstance().getLang().equals("DE")){

            txtecoenvideoo.setText("Video");
            txtecoenveikonikiperi.setText("Virtuelle Tour");
            txtecoenvpanorama.setText("Panorama");
            txtecoenvvideothree.setText("Video 360ᵒ");


        }else if(Rhodes.getInstance().getLang().equals("RU")){
            txtecoenvideoo.setText("видео");
            txtecoenveikonikiperi.setText("виртуальный тур");
            txtecoenvpanorama.setText("панорама");
            txtecoenvvideothree.setText("видео 360ᵒ");

        }

        ecoenvideoo=(ImageView)view.findViewById(R.id.ecoenvideoo);
        ecoenveikonikiperi=(ImageView)view.findViewById(R.id.ecoenveikonikiperi);
        ecoenvpanorama=(ImageView)view.findViewById(R.id.ecoenvpanorama);
        ecoenvvideothree=(ImageView)view.findViewById(R.id.ecoenvvideothree);


        ecoenvideoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("ecoenvideooclick","ecoenvideooclick");

                Intent bml = new Intent(getActivity(),Virtualtourint.class);

                // Keeps the link of the last entry whose second_level equals 1. If entries 2 and 5
                // both match, entry 5's youtubevideo is sent, and with no match the extra is an
                // empty string.
                String link="";
                for (int i=0;i<Rhodes.getInstance().getPois().size();i++){
                    if(Integer.valueOf(Rhodes.getInstance().getPois().get(i).getCustom_fields().getSecond_level())==1){
                        link=Rhodes.getInstance().getPois().get(i).getCustom_fields().getYoutubevideo();//video link
                    }
                }
                bml.putExtra("link",link);
                startActivity(bml);

            }
        });

        ecoenveikonikiperi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("ecoenveikonikiperi","ecoenveikonikiperi");
                Intent bml = new Intent(getActivity(),Virtualtourint.class);

                // Same last-match search as the video button, but the extra carries the entry's
                // video field.
                String link="";
                for (int i=0;i<Rhodes.getInstance().getPois().size();i++){
                    if(Integer.valueOf(Rhodes.getInstance().getPois().get(i).getCustom_fields().getSecond_level())==1){
                        link=Rhodes.getInstance().getPois().get(i).getCustom_fields().getvideo();//eikoniki perigrafi link
                    }
                }
                bml.putExtra("link",link);
                startActivity(bml);
            }
        });

        ecoenvpanorama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("ecoenvpanorama","ecoenvpanorama");


                // No extra is passed, so this button does not depend on which entry matched.
                Intent myinten=new Intent(getActivity(),panoramaActivity.class);

                startActivity(myinten);
            }
        });


        ecoenvvideothree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("ecoenvvideothree","ecoenvvideothree");
                Intent bml = new Intent(getActivity(),Virtualtourint.class);

                // Same last-match search again; this time the extra carries the entry's map field.
                String link="";
                for (int i=0;i<Rhodes.getInstance().getPois().size();i++){
                    if(Integer.valueOf(Rhodes.getInstance().getPois().get(i).getCustom_fields().getSecond_level())==1){
                        link=Rhodes.getInstance().getPois().get(i).getCustom_fields().getMap();
                    }
                }
                bml.putExtra("link",link);
                startActivity(bml);
            }
        });



        // Uses the same last-match search as the video button, so the embedded player and that
        // button show the same link. With no match, an empty URL is loaded.
        String link="";
        for (int i=0;i<Rhodes.getInstance().getPois().size();i++){
            if(Integer.valueOf(Rhodes.getInstance().getPois().get(i).getCustom_fields().getSecond_level())==1){
                link=Rhodes.getInstance().getPois().get(i).getCustom_fields().getYoutubevideo();//video link
            }
        }

        mymultimediawebview.loadUrl(link);

        WebSettings webSettings = mymultimediawebview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mymultimediawebview.setWebViewClient(new WebViewClient());



        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        mymultimediawebview.onPause();//stamataei to binteo otan paei sto background
    }


    @Override
    public void onResume() {
        super.onResume();
        mymultimediawebview.onResume();//EPANEKINISI OTAN ERHODE KSANA STO FRONT END
    }



}
