package com.caltarel.vaggelis.AlterEco.weather;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The day of a forecast entry. Unknown properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Date implements Serializable {

    private final static long serialVersionUID = 1L;
    private String epoch;

    /**
     * Seconds since 1970 as text, e.g. "1500998400".
     */
    public String getEpoch() {
        return epoch;
    }

}
