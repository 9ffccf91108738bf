package com.caltarel.vaggelis.AlterEco.aofflinemapjsonmapping;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A GeoJSON LineString geometry. Each point is a pair stored longitude first: [lon, lat].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Geometry {

    private List<List<Double>> coordinates;

    public List<List<Double>> getCoordinates() {
        return coordinates;
    }

}
