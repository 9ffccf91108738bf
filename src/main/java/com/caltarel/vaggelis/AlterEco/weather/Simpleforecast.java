/*
 * Holds the JSON "forecastday" array as Forecastday2 objects for Jackson, skipping unknown
 * properties.
 */
package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
class Simpleforecast implements Serializable {

    private final static long serialVersionUID = 1L;
    /**
     * Stays null if the key is absent, unlike an empty array.
     */
    private ArrayList<Forecastday2> forecastday;

    public ArrayList<Forecastday2> getForecastday() {
        return forecastday;
    }

    public void setForecastday(ArrayList<Forecastday2> forecastday) {
        this.forecastday = forecastday;
    }

}
