/*
 * Fragment that lists seven route images through Fragment1adapter. Tapping a row opens
 * RouteArticle and passes the row's zero-based position as the "position" extra.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.caltarel.vaggelis.AlterEco.R;

import java.util.ArrayList;

public class Fragment1 extends Fragment  {

    private Fragment1adapter adapter = null;
    private ListView list;
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_fragment1, container, false);

        list=(ListView)view.findViewById(R.id.listmonopatia);

        // The order of this list sets the row order. The adapter puts "route 1" through "route 7"
        // labels on rows 0 to 6, so ecoroute7 shows beside the first label.
        ArrayList<Integer> images = new  ArrayList();
        images.add(R.drawable.ecoroute7 );
        images.add(R.drawable.ecoroute4 );
        images.add(R.drawable.ecoroute1);
        images.add(R.drawable.ecoroute6 );
        images.add(R.drawable.ecoroute3 );
        images.add(R.drawable.ecoroute2 );
        images.add(R.drawable.ecoroute5 );


        // getActivity() must be an Activity, because the adapter casts its context to one to
        // inflate rows.
        adapter=  new Fragment1adapter(getActivity(),images);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3)
            {
                Intent newintent=new Intent(getActivity(),RouteArticle.class);
                // Zero-based, so tapping the first row sends 0.
                newintent.putExtra("position",position);
                startActivity(newintent);

            }
        });

        // Kept in the view field, and the ListView is looked up from it.
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }




}
