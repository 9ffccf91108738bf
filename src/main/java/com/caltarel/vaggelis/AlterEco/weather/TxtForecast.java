package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The text forecast section. Nothing in it is read, so every property is ignored; the class only
 * lets Forecast be mapped and serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TxtForecast implements Serializable {

    private final static long serialVersionUID = 1L;

}
