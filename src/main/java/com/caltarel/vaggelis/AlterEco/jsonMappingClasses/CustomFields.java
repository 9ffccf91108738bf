/*
 * A plain holder for a POI's custom_fields values, filled by Jackson and carried inside
 * PointOfInterest. With no setters, Jackson writes the private fields under the property names
 * that the getters expose, and these names match the JSON keys.
 */
package com.caltarel.vaggelis.AlterEco.jsonMappingClasses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The "custom_fields" object of a POI. Every value is kept as text; the callers parse the numbers
 * (levels, villages, coordinates) themselves. Unknown properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomFields implements Serializable {

    /**
     * Needed because PointOfInterest holds this object and is Serializable; without it,
     * serializing a POI would fail with NotSerializableException.
     */
    private final static long serialVersionUID = 1L;
    private String latitude;
    private String longitude;
    private String first_level;
    private String second_level;
    private String youtubevideo;
    private String video;
    private String map;
    /** link,title,link,title,... */
    private String gigapixel2;
    /** link,photo,link,photo,... */
    private String virtual_tour;
    private String villages;
    private String contact_info;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getFirst_level() {
        return first_level;
    }

    public String getSecond_level() {
        return second_level;
    }

    public String getYoutubevideo() {
        return youtubevideo;
    }

    /**
     * The lower-case v still gives Jackson the property name video, so the field is bound.
     */
    public String getvideo() {
        return video;
    }

    public String getMap() {
        return map;
    }

    public String getGigapixel2() {
        return gigapixel2;
    }

    public String getVirtual_tour() {
        return virtual_tour;
    }

    public String getVillages() {
        return villages;
    }

    public String getContact_info() {
        return contact_info;
    }

}
