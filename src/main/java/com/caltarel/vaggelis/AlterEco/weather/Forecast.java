/*
 * Jackson-bound holder for a forecast's text part and simple part, with unknown JSON properties
 * ignored and Serializable so it can be passed in a Bundle.
 */
package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
class Forecast implements Serializable {

    private final static long serialVersionUID = 1L;
    // getTxtForecast() alone would be read as "txtForecast", so the field carries the JSON name
    @JsonProperty("txt_forecast")
    private TxtForecast txt_forecast;
    /**
     * Bound through its getter and setter as "simpleforecast"; a JSON object without that key
     * leaves it null.
     */
    private Simpleforecast simpleforecast;

    public TxtForecast getTxtForecast() {
        return txt_forecast;
    }

    public void setTxtForecast(TxtForecast txtForecast) {
        this.txt_forecast = txtForecast;
    }

    public Simpleforecast getSimpleforecast() {
        return simpleforecast;
    }

    public void setSimpleforecast(Simpleforecast simpleforecast) {
        this.simpleforecast = simpleforecast;
    }

}
