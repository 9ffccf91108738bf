/*
 * Holds one weather entry's icon string, bound by Jackson with unknown properties ignored.
 */
package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class weather implements Serializable {


    private final static long serialVersionUID = 1L;
    String icon;

    public String geticon() {
        return icon;
    }

    public void seticon(String icon) {
        this.icon = icon;
    }

}
