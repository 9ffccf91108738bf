/*
 * Holds the JSON "station" array as Station2 objects for Jackson, skipping any unknown properties.
 */
package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
class Pws implements Serializable {

    private final static long serialVersionUID = 1L;
    /**
     * Null when the JSON has no "station" key.
     */
    private ArrayList<Station2> station;

    public ArrayList<Station2> getStation() {
        return station;
    }

    public void setStation(ArrayList<Station2> station) {
        this.station = station;
    }

}
