/*
 * Turns each point of interest into a list row that shows a rounded, centre-cropped image and the
 * point's title. getView reuses recycled rows through a holder cached in the row tag, then binds
 * the image and text for the requested position from the list given to the constructor.
 */
package com.caltarel.vaggelis.AlterEco.listofarticle;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import java.util.ArrayList;

public class fragmentlistofArticleAdapter extends ArrayAdapter<PointOfInterest> {

    private Context context;
    private ArrayList<PointOfInterest> mypoiss=new ArrayList<PointOfInterest>();

    /**
     * The context must be an Activity, because getView casts it to get a layout inflater; the list
     * passed in serves as both the superclass's backing data and mypoiss.
     */
    public fragmentlistofArticleAdapter(Context context, ArrayList<PointOfInterest> mypois) {
        super(context, R.layout.poi_listview_itemforarticle, mypois);
        this.context=context;
        this.mypoiss=mypois;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        POIHolder holder = null;
        View row=convertView;

        if(row == null)
        {
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(R.layout.poi_listview_itemforarticle, parent, false);

            holder = new POIHolder();
            holder.imgroutes = (ImageView) row.findViewById(R.id.imgroutes);
            holder.txttitleofmonopati = (TextView) row.findViewById(R.id.txtnameofroute);

            row.setTag(holder);
        }
        else
        {
            holder = (POIHolder)row.getTag();
        }

       // Cropping happens before rounding, so the 30-pixel corner radius applies to the cropped
       // bitmap; if loading fails, the error drawable is shown instead. Glide's into call also
       // clears any earlier request on a recycled ImageView.
       RequestOptions requestOptions=new RequestOptions();
        requestOptions=requestOptions.transforms(new CenterCrop(),new RoundedCorners(30));
        Glide.with(context).load(mypoiss.get(position).getFeaturedimage()).apply(requestOptions.error(R.drawable.thesslogoforlist)).into(holder.imgroutes);

        holder.txttitleofmonopati.setText(mypoiss.get(position).getPost_title());

        return row;
    }
    static class POIHolder
    {
        ImageView imgroutes;
        TextView txttitleofmonopati;

    }

}
