/*
 * Binds each point of interest to a list row that shows its first local photo, its title, a
 * divider image and a "see more" image. The constructor chooses the "see more" drawable once from
 * the language held by Rhodes. getView reuses recycled rows through a holder kept in the row's
 * tag, then loads every image with Glide and sets the title.
 */
package com.caltarel.vaggelis.AlterEco.lists;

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
import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import java.util.ArrayList;

public class PoiAdapterforanamesa extends ArrayAdapter<PointOfInterest> {
    private Context context;
    private ArrayList<PointOfInterest> pois;
    private ArrayList<String> localPhotosUrl = new ArrayList<String>( );
  /**
   * Field initialisers run before the constructor body, so the language read when the adapter is
   * created applies to all rows. A later language change needs a new adapter.
   */
  private String langre = Rhodes.getInstance().getLang();
    private int seemore= R.drawable.thessseemoregr;
    public PoiAdapterforanamesa(Context context, ArrayList<PointOfInterest> objects) {
        super(context, R.layout.poi_listview_itemanamesa, objects);
        this.context = context;
        this.pois = objects;

        // Only "EN" switches the drawable; every other value keeps the default. getLang must not
        // return null, or equals throws.
        if(langre.equals("EN")){
            seemore= R.drawable.thessseemoreagglika;
        }

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        POIHolder holder = null;

        if(row == null) {
            // The context is cast to Activity, so the constructor must be given an Activity rather
            // than an application context.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(R.layout.poi_listview_itemanamesa, parent, false);
            holder = new POIHolder();
            holder.imgIcon = (ImageView)row.findViewById(R.id.imageView1);
            holder.txtTitle = (TextView)row.findViewById(R.id.title);
            holder.featured= (ImageView)row.findViewById(R.id.imageView2);
            holder.seemorere= (ImageView)row.findViewById(R.id.seemore);
            row.setTag(holder);
        }
        else {
            holder = (POIHolder)row.getTag();
        }

        final PointOfInterest poi = pois.get(position);

		// The field is overwritten on every bind, so after a scroll it holds only the photo list
		// of the last row bound.
		localPhotosUrl = poi.getLocalPhotosUrl();

        Glide.with(context).load(seemore).into(holder.seemorere);
        Glide.with(context).load(R.drawable.thessdivider).into(holder.featured);
        // get(0) throws when the photo list is empty or null, and the catch handles those cases.
        // The placeholder and error options cover a URL that exists but fails to load.
        try {
            Glide.with(context).load(localPhotosUrl.get(0)).apply(new RequestOptions()
                    .placeholder(R.drawable.thesslogoforlist)
            .error(R.drawable.thesslogoforlist)).into(holder.imgIcon);
        } catch(Exception e) {
            // no photo available: show the logo instead
            Glide.with(context).load(R.drawable.thesslogoforlist).into(holder.imgIcon);
        }

	    holder.txtTitle.setText(poi.getPost_title());


        return row;
    }

    /**
     * Caches the row's child views so a recycled row skips findViewById.
     */
    static class POIHolder {
        ImageView imgIcon;
        ImageView seemorere;
        TextView txtTitle;
        ImageView featured;
    }

}
