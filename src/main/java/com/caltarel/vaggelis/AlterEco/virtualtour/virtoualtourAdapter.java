package com.caltarel.vaggelis.AlterEco.virtualtour;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are built from two parallel lists read at the same position. The photo list sets the row
 * count, so the title list needs at least as many entries.
 */
public class virtoualtourAdapter extends ArrayAdapter<String> {
    private Context context;
    private ArrayList<String> photoUrls = new ArrayList<>();
    private List<String> txttitles = new ArrayList<>();

    /**
     * Constructor
     * @param context
     * @param items photo urls of the rows
     * @param txttitles titles of the rows
     */
    public virtoualtourAdapter(Context context, ArrayList<String> items,ArrayList<String> txttitles) {
        // The photo URLs go to the superclass, so getCount() is the number of photos. Titles are
        // only read by position in getView.
        super(context, R.layout.virtualtouradapterlayout, items);
        this.context = context;
        this.photoUrls= items;
        this.txttitles = txttitles;
    }

    /**
     * Necessary elements for populating each POI from the ArrayList
     */
    static class POIHolder {
        ImageView imgroutes;
        TextView txtmonopatitade;

    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.ArrayAdapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View row = view;
        POIHolder holder = null;

        // inflate a new row only when there is none to reuse
        if (row == null) {

            // The context is cast to Activity to get its inflater, so this adapter must be created
            // with an Activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(R.layout.virtualtouradapterlayout, parent,
                    false);

            // Define your items on currently visible row
            holder = new POIHolder();
            holder.imgroutes = (ImageView) row.findViewById(R.id.imgfotoicon);
            holder.txtmonopatitade= (TextView) row.findViewById(R.id.txttextpanorama1);

            // The holder is stored on the row, so a recycled row reuses its views without calling
            // findViewById again.
            row.setTag(holder);

        } else {
            holder = (POIHolder) row.getTag();
        }

        // Images are center-cropped and then given rounded corners with radius 30. If loading
        // fails, the list logo drawable is shown instead.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions
                .transforms(new CenterCrop(), new RoundedCorners(30));

        // Get Item from ListView  and display them on the row of the list
        Glide.with(context)
                .load(photoUrls.get(position))
                .apply(requestOptions.error(R.drawable.thesslogoforlist))
                .into(holder.imgroutes);

        holder.txtmonopatitade.setText(txttitles.get(position));
        return row;

    }
}
