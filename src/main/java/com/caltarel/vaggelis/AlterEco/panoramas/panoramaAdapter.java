/*
 * Adapts a list of drawable ids into rows. Each row shows a drawable loaded with Glide and the
 * title at the same position. The row count is the smaller of the two list sizes, and inflated
 * rows are reused through a POIHolder stored as the view tag.
 */
package com.caltarel.vaggelis.AlterEco.panoramas;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltarel.vaggelis.AlterEco.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per drawable id that has a title; titles are a parallel list read by the same position.
 */
public class panoramaAdapter extends ArrayAdapter<Integer> {

    private Context context;
    private ArrayList<Integer> images=new ArrayList<Integer>() ;
    private List<String> txttitles=new ArrayList<String>();


    public panoramaAdapter(Context context, ArrayList<Integer> images, ArrayList<String> titleofgigapixel) {

        // The drawable list is the adapter's data; getCount stops at the last title.
        super(context,R.layout.panoramarowlayout,images);
        this.context=context;
        this.images=images;
        this.txttitles=titleofgigapixel;
    }

    @Override
    public int getCount() {
        // Example: 12 images and 2 titles give 2 rows, while 15 titles give 12 rows. Either way,
        // getView never reads past the end of either list.
        return Math.min(super.getCount(), txttitles.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row=convertView;

        POIHolder poiHolder=null;

        if(row ==null){
            // The context must be an Activity, or this cast throws on the first inflated row.
            LayoutInflater inflater=((Activity)context).getLayoutInflater();
            // Passing false leaves it to the ListView to attach the row.
            row =inflater.inflate(R.layout.panoramarowlayout,parent,false);
            poiHolder=new POIHolder();
            poiHolder.imgroutes=(ImageView)row.findViewById(R.id.imgpanoramascreenshot);
            poiHolder.txtmonopatitade=(TextView) row.findViewById(R.id.txttextpanorama);
            // Recycled rows read their holder back from the tag and skip findViewById.
            row.setTag(poiHolder);

        }
        else {

            poiHolder=(POIHolder) row.getTag();

        }

        // If loading fails, Glide shows thesslogoforlist in place of the panorama image.
        Glide.with(context).load(images.get(position)).apply(new RequestOptions().error(R.drawable.thesslogoforlist)).into(poiHolder.imgroutes);
        poiHolder.txtmonopatitade.setText(txttitles.get(position));

        return row;
    }

    static class POIHolder
    {

        ImageView imgroutes;
        TextView txtmonopatitade;

    }
}
