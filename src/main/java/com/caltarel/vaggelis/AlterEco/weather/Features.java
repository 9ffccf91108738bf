/*
 * Holds two integer values read from JSON by Jackson; unknown properties are skipped, and being
 * Serializable lets it travel inside a Bundle.
 */
package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
class Features implements Serializable {

    private final static long serialVersionUID = 1L;
    private int geolookup;
    private int forecast10day;

    public int getGeolookup() {
        return geolookup;
    }

    public void setGeolookup(int geolookup) {
        this.geolookup = geolookup;
    }

    public int getForecast10day() { return forecast10day; }

    public void setForecast10day(int forecast10day) { this.forecast10day = forecast10day; }

}
