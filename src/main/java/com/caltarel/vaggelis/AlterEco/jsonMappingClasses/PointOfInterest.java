package com.caltarel.vaggelis.AlterEco.jsonMappingClasses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One point of interest as the content server sends it. Unknown properties are ignored, and the
 * class is Serializable so a POI can travel in an Intent or a Bundle. localPhotosUrl is not sent
 * by the server: DataFetcher fills it with the paths of the downloaded photos, and it is written
 * to the cached file with the rest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PointOfInterest implements Serializable {

    private final static long serialVersionUID = 1L;
    // getID() alone would be read as "id", so both carry the JSON name
    @JsonProperty("ID")
    private String ID;
    private String post_title;
    private String post_content;
    private String featuredimage;
    private ArrayList<String> photos = new ArrayList<String>();
    private ArrayList<String> localPhotosUrl = new ArrayList<String>();
    private CustomFields custom_fields;

    @JsonProperty("ID")
    public String getID() {
        return ID;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getFeaturedimage() {
        return featuredimage;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public ArrayList<String> getLocalPhotosUrl() {
        return localPhotosUrl;
    }

    public void setLocalPhotosUrl(ArrayList<String> localPhotosUrl) {
        this.localPhotosUrl = localPhotosUrl;
    }

    public CustomFields getCustom_fields() {
        return custom_fields;
    }

}
