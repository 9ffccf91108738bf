package com.caltarel.vaggelis.AlterEco.aofflinemapjsonmapping;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A GeoJSON FeatureCollection as stored in the route<n>.json assets. Only the features are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RootObject {

    private List<Feature> features;

    public List<Feature> getFeatures() {
        return features;
    }

}
