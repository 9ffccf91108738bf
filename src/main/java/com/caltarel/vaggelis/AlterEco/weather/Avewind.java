package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A day's average wind; only the speed in km/h is kept. Unknown properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Avewind implements Serializable {

    private final static long serialVersionUID = 1L;
    private int kph;

    public int getKph() {
        return kph;
    }

}
