/*
 * Abstract map fragment. It inflates the map layout, asks the child MapFragment for the map
 * asynchronously, and wires a filter button and a map type switch. The first onMapReady stores the
 * map and hands off to the subclass: startDemoForNearby with the filter hidden when Rhodes reports
 * nearby mode, startDemo otherwise. The filter button opens MapDialog with this fragment as
 * target, so the chosen code comes back through onFinishEditDialog, which concrete subclasses must
 * implement. Subclasses reach the map through getMap.
 */
package com.caltarel.vaggelis.AlterEco.mapServices;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.squareup.picasso.Picasso;

/**
 * Base fragment that hosts the Google map, the filter button and the map type switch.
 */
public abstract class BaseDemoActivity extends Fragment implements MapDialog.EditNameDialogListener,OnMapReadyCallback {
	
	 /**
	  * Set only in onMapReady and null until then, so clearMap and getMap need the map to be ready,
	  * and the map type switch does nothing before it is.
	  */
	 private GoogleMap mMap;
	 private Double lat,lon;
    private VerticalSeekBar seek;
    private ImageView filter;
    private ImageView imgpaules;
    ImageView imgfilter;
    private String mode;
    ImageView swichmap;
    /**
     * Returns the inflater saved in onCreateView, which is null before that call.
     */
    public LayoutInflater getInflater()
    {
        return inflater;
    }
    private String apotinmalakia;
 private View view;

    @Override
    @Nullable
    public View getView()
    {
        return view;
    }

    /**
     * Looks up the seek bar on every call, so the view must already be inflated.
     */
    public VerticalSeekBar getSeek()
    {
        seek = (VerticalSeekBar) view.findViewById(R.id.seekBar1);
        return seek;
    }

    /**
     * An overriding layout must still contain the map fragment, imgfilter and swichmap ids that
     * onCreateView looks up.
     */
    protected int getLayoutId() {
        return R.layout.google_map;
    }
    public ImageView getImgfilter()
    {
        return imgfilter;
    }
    private String mapType = "hybrid";

    public ImageView mapButton;
    SupportMapFragment mapikore;
    private  int nearbyormap=0;

    LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        this.inflater = inflater;
        Log.e("on create MAP", "on create MAP");
        // The map fragment is declared inside this fragment's layout, so it is found through the
        // child fragment manager and cast to the platform MapFragment.
        MapFragment mapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        imgfilter = (ImageView)view.findViewById(R.id.imgfilter);
        imgfilter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.e("kati kanoume ole","kati kanoume ole");
                // getView returns the inflated layout; filterOutPois ignores its argument.
                filterOutPois(getView());
            }
        });

        swichmap = (ImageView) view.findViewById(R.id.swichmap);
        swichmap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.e("change map","change map");
                if(mMap == null){
                    return;
                }
                // maptype starts at 0, so the first tap sets hybrid and shows swichmap_2. The
                // second tap sets normal and shows swichmap_1, and the taps keep alternating.
                if(maptype == 0){
                  mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    Picasso.with(getActivity()).load(R.drawable.swichmap_2).into(swichmap);
                    maptype =1;
                }else{
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    Picasso.with(getActivity()).load(R.drawable.swichmap_1).into(swichmap);
                    maptype =0;
                }

            }
        });

        return view;
    }
    /**
     * Tracks the map type the switch last applied: 0 means the next tap selects hybrid, 1 means
     * normal.
     */
    int maptype=0;

    @Override
    public void onStart()
    {
        super.onStart();
    }
    @Override
    public void onStop()
    {
        super.onStop();
    }
        @Override
    public void onMapReady(GoogleMap map) {
            Log.e("ready map","ready map");
            // A repeat callback is ignored, so the subclass start method runs at most once per
            // fragment instance.
            if(mMap ==null) {
                mMap=map;
                if(Rhodes.getInstance().getIsnearby()==true){
                   imgfilter.setVisibility(View.INVISIBLE);
                   startDemoForNearby();

                }else{
                   imgfilter.setVisibility(View.VISIBLE);
                   startDemo();

                }
            }
    }

    public String getMode()
    {
        return mode;
    }

    public void filterOutPois(View v) {

        // The dialog is shown on the activity's fragment manager but targets this fragment.
        // MapDialog casts getTargetFragment to its listener, which this class implements.
        FragmentManager fm = getActivity().getFragmentManager();

        MapDialog addFriendDialog = new MapDialog();
        addFriendDialog.setTargetFragment(this,0);
        addFriendDialog.show(fm, "add_friend_dialog");
    }
   public void clearMap(){
       // GoogleMap.clear removes every marker, polyline, polygon and overlay, so a subclass must
       // redraw what it still needs.
       mMap.clear();
   }

    protected GoogleMap getMap() {
        return mMap;
    }

    /**
     * Called once from onMapReady, when getMap already returns the ready map.
     */
    protected abstract void startDemo();
    protected abstract void startDemoForNearby();


}
