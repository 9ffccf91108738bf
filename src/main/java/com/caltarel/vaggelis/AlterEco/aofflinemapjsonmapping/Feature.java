package com.caltarel.vaggelis.AlterEco.aofflinemapjsonmapping;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One GeoJSON feature. Its properties are ignored; only the geometry is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Feature {

    private Geometry geometry;

    public Geometry getGeometry() {
        return geometry;
    }

}
