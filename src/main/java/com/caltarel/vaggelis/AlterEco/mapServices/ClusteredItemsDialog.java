/*
 * literals and images are parallel arrays, one row per entry, drawn by MapActivityAdapter in its
 * images mode. A tap matches the row's title against the shared point list in Rhodes to choose
 * which screen opens. Both screens are started through the context cast to Activity, so the dialog
 * must be built with an Activity. getunicuepois separately builds a list from the same shared data
 * with duplicate titles removed.
 */
package com.caltarel.vaggelis.AlterEco.mapServices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Article;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.core.RouteArticle;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.caltarel.vaggelis.AlterEco.languages.Translator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Lists the titles of a marker cluster; a tap opens RouteArticle for a route or Article otherwise.
 */
public class ClusteredItemsDialog extends Dialog implements
        View.OnClickListener {
    private String literals[];
    private Integer images[];
    private TextView title;
    private Translator tl;
    private ListView list;
    int code = -1;
    private Context context;

    /**
     * images needs at least as many entries as literals, because the adapter reads
     * images[position] for every row.
     */
    public ClusteredItemsDialog(Context context, String[] literals, Integer[] images) {
        super(context);
        this.context = context;
        this.literals = literals;
        this.images = images;
    }

    /**
     * HashSet.add returns false for a title already seen, so the first point with each title is
     * kept and order is preserved. For example, titles A, B, A give the first A, then B.
     */
    public ArrayList<PointOfInterest> getunicuepois() {

        ArrayList<PointOfInterest> pois = Rhodes.getInstance().getPois();
        ArrayList<PointOfInterest> result = new ArrayList<>();
        Set<String> titles = new HashSet<>();
        for(PointOfInterest item: pois) {
            if(titles.add(item.getPost_title())) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.map_dialog);
        list = (ListView) findViewById(R.id.sort_list);
        title = (TextView) findViewById(R.id.txt);
        title.setText(Rhodes.getInstance().getTranslator().getliteralsForClusteringList());
        // Mode 1 makes the adapter take each row icon from images.
        MapActivityAdapter adapter = new MapActivityAdapter(context, literals, 1, images);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> par, View view, int i, long id) {
                Log.e("gianadoume:", "gianadoume:" + literals[i]);
                // find the point with the clicked title; first level 1 means a route, otherwise Article
                Boolean isaxiotheata=false;
                PointOfInterest mypointofinter=null;
                // The whole list is scanned, so the last point with a matching title is kept, and
                // its own first level decides: a route (first level 1) or Article.
                for (int ivoros = 0; ivoros < Rhodes.getInstance().getPois().size(); ivoros++) {
                    // Every point must have a non-null title for equals to be called on it.
                    if (Rhodes.getInstance().getPois().get(ivoros).getPost_title().equals(literals[i])) {
                        mypointofinter =  Rhodes.getInstance().getPois().get(ivoros);
                        // Integer != int unboxes, so the comparison is by value.
                        isaxiotheata = Integer.valueOf(Rhodes.getInstance().getPois().get(ivoros).getCustom_fields().getFirst_level())!=1;

                    }
                }

                // A tapped title must match at least one point, because with no match the route
                // branch runs with a null point.
                if(isaxiotheata){
                    Intent intent = new Intent(context, Article.class);
                    intent.putExtra("poi", mypointofinter);
                    // Article gets code 1 with a request code of 0, so its result goes to the
                    // hosting activity.
                    intent.putExtra("code", 1);
                    ((Activity) context).startActivityForResult(intent, 0);
                }
                else{
                    Intent newintent = new Intent(context, RouteArticle.class);
                    // The second level is 1-based and the extra is 0-based; a second level of 3
                    // gives position 2.
                    newintent.putExtra("position",Integer.valueOf(mypointofinter.getCustom_fields().getSecond_level())-1);
                    ((Activity) context).startActivity(newintent);

                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back only dismisses the dialog and leaves the hosting activity untouched.
        dismiss();
    }

    @Override
    public void onClick(View v) {
    }
}
