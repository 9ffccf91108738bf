/*
 * Adapts an array of labels to rows that show text and an icon, reusing rows through a holder kept
 * in the row's tag. getView inflates mapdialogrowlist itself, so the framework layout passed to
 * super is not used for drawing. The constructor used decides where the icons come from.
 */
package com.caltarel.vaggelis.AlterEco.mapServices;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.R;
import com.squareup.picasso.Picasso;

public class MapActivityAdapter extends ArrayAdapter<String> {

    private String[] fields;
    private Context context;
    private Integer[] images;
    private int indexofcome;
    private Integer myImageIntRes [];

    /**
     * indexofcome keeps its default of 0, and both icon arrays stay null.
     */
    public MapActivityAdapter(Context context, String[] objects) {
        super(context, android.R.layout.activity_list_item, android.R.id.text1, objects);
        this.context = context;
        this.fields = objects;

    }
    public MapActivityAdapter(Context context, String[] objects,int indexofcome,Integer[] images) {
        super(context, android.R.layout.activity_list_item, android.R.id.text1, objects);
        this.context = context;
        this.fields = objects;
        this.indexofcome= indexofcome;
        this.images = images;
    }
    /**
     * extra is never read; it only sets this overload apart from the four-argument one, which has
     * the same leading parameter types.
     */
    public MapActivityAdapter(Context context, String[] objects,int indexofcome,Integer[] myImageIntRes,int extra) {
        super(context, android.R.layout.activity_list_item, android.R.id.text1, objects);
        this.context = context;
        this.fields = objects;
        this.indexofcome= indexofcome;
        this.myImageIntRes = myImageIntRes;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        POIHolder holder = null;

        if(row == null) {


            // The context must be an Activity for this cast to succeed.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();


            row = inflater.inflate(R.layout.mapdialogrowlist, parent, false);
            holder = new POIHolder();
            holder.textView = (TextView)row.findViewById(R.id.txtmapdialog);
            holder.imageView = (ImageView)row.findViewById(R.id.imgmapdialog);

            row.setTag(holder);
        }
        else {
            holder = (POIHolder)row.getTag();
        }
        // fields and the array given to super are the same array, so the positions match.
        holder.textView.setText(fields[position]);

        // indexofcome 1 reads images and any other value reads myImageIntRes; the array read needs
        // an entry for every position. The two-argument constructor sets neither, so its rows
        // show no icon.
        if(indexofcome==1) Picasso.with(context).load(images[position]).into(holder.imageView);
        else if(myImageIntRes != null) Picasso.with(context).load(myImageIntRes[position]).into(holder.imageView);
        return row;
    }

    class POIHolder {
        TextView textView;
        ImageView imageView;
    }

}
