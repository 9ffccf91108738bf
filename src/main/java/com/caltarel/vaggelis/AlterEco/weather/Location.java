package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The place that the geolookup found; only its city name is kept. Unknown properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Location implements Serializable {

    private final static long serialVersionUID = 1L;
    private String city;

    public String getCity() {
        return city;
    }

}
