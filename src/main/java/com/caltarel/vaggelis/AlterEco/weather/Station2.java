package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One personal weather station of Pws. Nothing in it is read, so every property is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Station2 implements Serializable {

    private final static long serialVersionUID = 1L;

}
