/*
 * Keeps the wind speed as a String, bound by Jackson with other JSON properties skipped.
 */
package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class wind implements Serializable {


    private final static long serialVersionUID = 1L;
    String speed;

    public String getspeed() {
        return speed;
    }

    public void setspeed(String speed) {
        this.speed = speed;
    }

}
