package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The main values of a list entry. Nothing in it is read, so every property is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class main implements Serializable {

    private final static long serialVersionUID = 1L;

}
