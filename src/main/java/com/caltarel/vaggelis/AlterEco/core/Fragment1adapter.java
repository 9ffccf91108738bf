/*
 * ArrayAdapter over drawable resource ids that renders each route row with an image, a route label
 * and a route title. The constructor fills two parallel lists of seven entries, choosing the label
 * wording from the language code and fetching each title from Rhodes. getView reuses recycled rows
 * through a holder and reads the image, label and title at the same position. Both lists are
 * filled only for "GR", "EN", "DE" and "RU", and they hold seven entries, so rows render only for
 * those codes and for at most seven images.
 */
package com.caltarel.vaggelis.AlterEco.core;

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
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import java.util.ArrayList;
import java.util.List;

public class Fragment1adapter extends ArrayAdapter<Integer> {

    private ArrayList<PointOfInterest> pois;
    private ArrayList<Integer> images = new ArrayList<Integer>();
    /**
     * Captured once when the adapter is built, so later language changes don't reach this field.
     */
    private String langre =Rhodes.getInstance().getLang();
    private int seemore = R.drawable.thessseemoregr;


    /**
     * Route labels, where index i holds the label for route i+1.
     */
    private List<String> poiomonopati = new ArrayList();
    /**
     * Route titles, parallel to poiomonopati, so the same position yields a matching label and
     * title.
     */
    private List<String> titlosmonopatiou=  new ArrayList();

    /**
     * Must be an Activity, because getView casts it to one to get a LayoutInflater.
     */
    private Context context;



    public Fragment1adapter(Context context, ArrayList<Integer> images) {
        // The superclass holds the image list as its items, so getCount follows images.size().
        super(context,R.layout.poi_listview_itemanamesa_rute, images);
        this.context=context;
        this.images=images;

        // Only the label wording differs between the branches. Every branch fetches titles for
        // routes 1 to 7 in the same order.
        if(Rhodes.getInstance().getLang().equals("GR")){
            poiomonopati.add("ΜΟΝΟΠΑΤΙ 1");
            poiomonopati.add("ΜΟΝΟΠΑΤΙ 2");
            poiomonopati.add("ΜΟΝΟΠΑΤΙ 3");
            poiomonopati.add("ΜΟΝΟΠΑΤΙ 4");
            poiomonopati.add("ΜΟΝΟΠΑΤΙ 5");
            poiomonopati.add("ΜΟΝΟΠΑΤΙ 6");
            poiomonopati.add("ΜΟΝΟΠΑΤΙ 7");
            // The title for route n comes from getpoisofruteswithsecondlevel(n), so list index 0
            // holds route 1's title.
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(1).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(2).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(3).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(4).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(5).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(6).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(7).getPost_title());

        }else if(Rhodes.getInstance().getLang().equals("EN")){
            poiomonopati.add("ROUTE 1");
            poiomonopati.add("ROUTE 2");
            poiomonopati.add("ROUTE 3");
            poiomonopati.add("ROUTE 4");
            poiomonopati.add("ROUTE 5");
            poiomonopati.add("ROUTE 6");
            poiomonopati.add("ROUTE 7");
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(1).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(2).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(3).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(4).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(5).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(6).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(7).getPost_title());

        }else if(Rhodes.getInstance().getLang().equals("DE")){
            poiomonopati.add("Wanderweg 1");
            poiomonopati.add("Wanderweg 2");
            poiomonopati.add("Wanderweg 3");
            poiomonopati.add("Wanderweg 4");
            poiomonopati.add("Wanderweg 5");
            poiomonopati.add("Wanderweg 6");
            poiomonopati.add("Wanderweg 7");
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(1).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(2).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(3).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(4).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(5).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(6).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(7).getPost_title());

        }else if(Rhodes.getInstance().getLang().equals("RU")){
            poiomonopati.add("тропинка 1");
            poiomonopati.add("тропинка 2");
            poiomonopati.add("тропинка 3");
            poiomonopati.add("тропинка 4");
            poiomonopati.add("тропинка 5");
            poiomonopati.add("тропинка 6");
            poiomonopati.add("тропинка 7");
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(1).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(2).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(3).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(4).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(5).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(6).getPost_title());
            titlosmonopatiou.add(Rhodes.getInstance().getpoisofruteswithsecondlevel(7).getPost_title());

        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        POIHolder holder = null;

        // A new row is inflated only when no recycled view is offered, and its child views are
        // stored in a holder on the tag.
        if(row == null)
        {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(R.layout.poi_listview_itemanamesa_rute, parent, false);

            holder = new POIHolder();
            holder.imgroutes = (ImageView) row.findViewById(R.id.imgroutes);
            holder.txtmonopatitade = (TextView) row.findViewById(R.id.txtpoiomonopati);
            holder.txttitleofmonopati = (TextView) row.findViewById(R.id.txtnameofroute);

            row.setTag(holder);
        }
        else
        {
            // A recycled row already carries its holder, so no findViewById lookups repeat.
            holder = (POIHolder)row.getTag();
        }
        // The item is a drawable resource id, and Glide shows the logo drawable if loading fails.
        Glide.with(context).load(images.get(position))
                .apply(new RequestOptions().error(R.drawable.thesslogoforlist)).into(holder.imgroutes);
        // Position 0 gets the title of route 1 and, for example with "EN", the label "ROUTE 1".
        holder.txttitleofmonopati.setText(titlosmonopatiou.get(position));
        holder.txtmonopatitade.setText(poiomonopati.get(position));

        return row;

    }

    /**
     * Caches the three child views of a row so recycled rows can be filled directly.
     */
    static class POIHolder {
        ImageView imgroutes;
        TextView txtmonopatitade;
        TextView txttitleofmonopati;
    }
}
