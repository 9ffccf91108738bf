package com.caltarel.vaggelis.AlterEco.routes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One route point of testdiadromi.txt. The id is compared with PointOfInterest.getID(), and the
 * coordinates are decimal degrees kept as text. Jackson fills the fields found through the getters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MappedGeojson {

    private String id;
    private String location_title;
    private String location_latitude;
    private String location_longitude;

    public String getId() {
        return id;
    }

    public String getLocation_title() {
        return location_title;
    }

    public String getLocation_latitude() {
        return location_latitude;
    }

    public String getLocation_longitude() {
        return location_longitude;
    }
}
