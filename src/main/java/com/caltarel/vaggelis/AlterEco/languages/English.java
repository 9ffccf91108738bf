/*
 * Supplies the fixed English labels for the app's screens; each getter hands back one list, array
 * or string built once when the object is created. The main-menu list keeps twelve entries in the
 * same order as the German and Greek versions, and each chooser list opens with its category label
 * followed by its subcategory labels.
 */
package com.caltarel.vaggelis.AlterEco.languages;

import java.util.ArrayList;
import java.util.Arrays;

public class English  implements Translator {


    /**
     * Pins the serialized form, since Translator extends Serializable.
     */
    private static final long serialVersionUID = 1L;

    private ArrayList<String> literalsForMainMenu =
            new ArrayList<String>(Arrays.asList("Monuments", "Museums", "Religious", "Points", "History - Environment",
                    "Events", "Routes", "Map", "Near by","AR","Update","Information"));

    private ArrayList<String> literalsForMonumentChooser =
            new ArrayList<String>(Arrays.asList("Monuments", "\ufffdrchaeological", "Byzantine", "Chivalric", "Turkish", "Modern"));


    private ArrayList<String> literalsForReligiousChooser =
            new ArrayList<String>(Arrays.asList("Religious", "Churches", "Mosques", "Congregation"));

    private ArrayList<String> literalsForHistoryChooser =
            new ArrayList<String>(Arrays.asList("History - Environment", "Historical", "Flora", "Fauna", "Gastronomy"));

    private ArrayList<String> literalsForArticle =
            new ArrayList<String>(Arrays.asList("Multimedia", "Map", "Sound"));


    private ArrayList<String> literalsForActionBar =
            new ArrayList<String>(Arrays.asList("", ""));



    /**
     * The first entry is the prompt and the last one clears the filter; the entries between them
     * name the filter choices.
     */
    private String[] literalsForMap={"Choose Filter","Monuments", "Museums", "Religious","History", "Recommended", "No Filter"};

    private String literalsForClusteringList = "Contains PoIs:";


    public English() {
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes shows up in every
     * later call.
     */
    public ArrayList<String> getLiteralsForMainMenu() {
        return literalsForMainMenu;
    }

    public ArrayList<String> getLiteralsForMonumentChooser() { return literalsForMonumentChooser; }

    public ArrayList<String> getLiteralsForReligiousChooser() {
        return literalsForReligiousChooser;
    }

    public ArrayList<String> getLiteralsForHistoryChooser() {
        return literalsForHistoryChooser;
    }

    public ArrayList<String> getLiteralsForArticle() { return literalsForArticle; }

    public ArrayList<String> getLiteralsForActionBar() { return literalsForActionBar; }
    public String[] getLiteralsForMap() { return this.literalsForMap; }
    public String getliteralsForClusteringList(){return this.literalsForClusteringList;}



}
