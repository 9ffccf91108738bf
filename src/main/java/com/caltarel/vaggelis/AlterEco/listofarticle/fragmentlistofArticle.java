/*
 * Shows a list of points of interest filtered from the shared Rhodes store and opens an article
 * screen for the one the user taps. onCreateView inflates the layout, collects the matching points
 * into a field, hands that same list to fragmentlistofArticleAdapter and wires the click listener,
 * so list positions and adapter rows refer to the same entries.
 */
package com.caltarel.vaggelis.AlterEco.listofarticle;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Article;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import java.util.ArrayList;

public class fragmentlistofArticle extends Fragment {

    private View view;
    private ListView list;

    private fragmentlistofArticleAdapter adapter=null;
    ArrayList<PointOfInterest> mypoisofaxiotheata;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_listofarticle,container,false);
        list=(ListView) view.findViewById(R.id.listmonopatia);
        // Rebuilt on every view creation, so the list reflects the store's current contents; a
        // point is kept only when its first-level value equals 2.
        mypoisofaxiotheata=new ArrayList<PointOfInterest>();
        for(int i=0;i<Rhodes.getInstance().getPois().size();i++){
            if(Integer.valueOf(Rhodes.getInstance().getPois().get(i).getCustom_fields().getFirst_level())==2){
                mypoisofaxiotheata.add(Rhodes.getInstance().getPois().get(i));
            }
        }
        // Logs the filtered count at error level for debugging.
        Log.e("mexri edo ola kala","mexri edo ola kala:"+mypoisofaxiotheata.size());
        adapter=new fragmentlistofArticleAdapter(getActivity(),mypoisofaxiotheata);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mypoisofaxiotheata directly, which works because the
                // adapter holds this exact list; the point goes under the key poi along with code
                // 1, and the activity starts with request code 0.
                Intent goarticle = new Intent(getActivity(), Article.class);
                goarticle.putExtra("poi", mypoisofaxiotheata.get(position));
                goarticle.putExtra("code", 1);
                startActivityForResult(goarticle, 0);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
