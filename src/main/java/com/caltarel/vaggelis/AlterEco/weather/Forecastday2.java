package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One day of the simple forecast. Unknown properties are ignored, and the class is Serializable for
 * Bundle transport.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Forecastday2 implements Serializable {

    private final static long serialVersionUID = 1L;
    private Date date;
    private Temperature high;
    private Temperature low;
    private String conditions;
    private String icon;
    private int avehumidity;
    private Avewind avewind;

    public Date getDate() {
        return date;
    }

    public Temperature getHigh() {
        return high;
    }

    public Temperature getLow() {
        return low;
    }

    public String getConditions() {
        return conditions;
    }

    /**
     * The icon name, e.g. "clear", which WeatherActivity turns into an icon URL.
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Average relative humidity in percent.
     */
    public int getAvehumidity() {
        return avehumidity;
    }

    public Avewind getAvewind() {
        return avewind;
    }

}
