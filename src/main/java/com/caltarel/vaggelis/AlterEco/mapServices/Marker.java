package com.caltarel.vaggelis.AlterEco.mapServices;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A point of interest as the cluster manager sees it: where it is, its title and the drawable
 * resource drawn for it.
 */
public class Marker implements ClusterItem {

    public final String title;
    public final int image;
    private final LatLng mPosition;

    public Marker(LatLng position, String title, int image) {
        this.mPosition = position;
        this.title = title;
        this.image = image;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * There is no snippet; the info window shows the title.
     */
    @Override
    public String getSnippet() {
        return null;
    }
}
