package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A day's high or low temperature; only the Celsius value is kept, as text. Unknown properties are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Temperature implements Serializable {

    private final static long serialVersionUID = 1L;
    private String celsius;

    public String getCelsius() {
        return celsius;
    }

}
