/*
 * Abstract base whose subclasses each supply a list of Marker objects.
 */
package com.caltarel.vaggelis.AlterEco.augmented_reality.data;

import com.caltarel.vaggelis.AlterEco.augmented_reality.ui.Marker;

import java.util.List;

public abstract class DataSource {

    public abstract List<Marker> getMarkers();
}
