/*
 * Jackson-bound entry with wind, main data, a dt value kept as text and a list of weather entries;
 * unknown properties are skipped.
 */
package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class list implements Serializable {
    wind wind;

    /**
     * Jackson reads getwind and setwind as the property "wind", as with the other lowercase
     * accessors here.
     */
    public wind getwind() {
        return wind;
    }

    public void setwind(wind wind) {
        this.wind = wind;
    }

    String dt;

    public String getdt() {
        return dt;
    }

    public void setdt(String dt) {
        this.dt = dt;
    }

    main main;

    public main getmain() {
        return main;
    }

    public void setmain(main main) {
        this.main = main;
    }

    private final static long serialVersionUID = 1L;

    /**
     * Starts empty, so an entry without "weather" in the JSON still gives a non-null list.
     */
    private ArrayList<weather> weather = new ArrayList<weather>();

    public ArrayList<weather> getweather() {
        return weather;
    }

    public void setweather(ArrayList<weather> weather) {
        this.weather = weather;
    }

}
