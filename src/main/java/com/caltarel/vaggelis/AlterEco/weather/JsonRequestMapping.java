package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A Weather Underground geolookup/forecast10day answer: the place found and its forecast. Unknown
 * properties are ignored, and the class is Serializable so it can be put in a Bundle.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonRequestMapping implements Serializable {

    private final static long serialVersionUID = 1L;
    private Location location;
    private Forecast forecast;

    public Location getLocation() {
        return location;
    }

    public Forecast getForecast() {
        return forecast;
    }

}
