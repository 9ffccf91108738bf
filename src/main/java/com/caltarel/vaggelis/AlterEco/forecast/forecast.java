package com.caltarel.vaggelis.AlterEco.forecast;

import java.io.Serializable;

/**
 * A daily forecast that WeatherServiceReceiver passes on to its TaskCallbacks; WeatherFetcher does
 * not send one, so it arrives as null. Serializable so it can be read from a Bundle.
 */
public class forecast implements Serializable {

    private final static long serialVersionUID = 1L;

}
