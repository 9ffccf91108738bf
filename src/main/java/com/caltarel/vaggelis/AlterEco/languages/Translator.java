/*
 * Declares the label sets that every language class supplies, so screens can ask one object for
 * text without knowing which language it holds. Extending Serializable lets an implementation be
 * serialized as a whole.
 */
package com.caltarel.vaggelis.AlterEco.languages;

import java.io.Serializable;
import java.util.ArrayList;

public interface Translator extends Serializable {

    public ArrayList<String> getLiteralsForMainMenu();

    public ArrayList<String> getLiteralsForMonumentChooser();

    public ArrayList<String> getLiteralsForReligiousChooser();

    public ArrayList<String> getLiteralsForHistoryChooser();

    public ArrayList<String> getLiteralsForArticle();

    public ArrayList<String> getLiteralsForActionBar();

    public String[] getLiteralsForMap();

    public String getliteralsForClusteringList();

}
