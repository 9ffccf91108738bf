/*
 * Provides the Greek wording for every label set the Translator interface asks for; the lists are
 * filled from fixed literals at construction, and the getters return those same objects. The
 * twelve main-menu entries keep the shared order, so index eight lines up with Near by in English
 * and in der Nähe in German.
 */
package com.caltarel.vaggelis.AlterEco.languages;

import java.util.ArrayList;
import java.util.Arrays;

public class Greek  implements Translator {


    /**
     * Serialization version for this Serializable implementation; changing it makes instances
     * serialized earlier fail to read back.
     */
    private static final long serialVersionUID = 1L;


    private ArrayList<String> literalsForMainMenu =
            new ArrayList<String>(Arrays.asList("Μνημεία", "Μουσεία",
                    "Θρησκευτικά", "Σημεία", "Ιστορία - Περιβάλλον", "Εκδηλώσεις",
                    "Διαδρομές","Χάρτης","Γύρω σας","ΕΠ","Ενημέρωση","Πληροφορίες"));

    private ArrayList<String> literalsForMonumentChooser =
            new ArrayList<String>(Arrays.asList("Μνημεία", "Αρχαία","Βυζαντινά", "Ιπποτικά", "Οθωμανικά","Νεότερα"));

    private ArrayList<String> literalsForReligiousChooser =
            new ArrayList<String>(Arrays.asList("Θρησκευτικά", "Εκκλησίες", "Τεμένη","Συναγωγή"));


    private ArrayList<String> literalsForHistoryChooser =
            new ArrayList<String>(Arrays.asList("Ιστορία - Περιβάλλον", "Ιστορικά", "Χλωρίδα", "Πανίδα","Γαστρονομία"));

    private ArrayList<String> literalsForArticle =
            new ArrayList<String>(Arrays.asList("Πολυμέσα", "Χάρτης", "Ήχος"));


    /**
     * Both entries are empty strings, as in the English version.
     */
    private ArrayList<String> literalsForActionBar =
            new ArrayList<String>(Arrays.asList("", ""));



    /**
     * Same layout as the English map array: the prompt comes first and the no-filter choice comes
     * last.
     */
    private String[] literalsForMap={"Επιλέξτε Φίλτρο","Μνημεία", "Μουσεία", "Θρησκευτικά", "Ιστορικά", "Προτεινόμενα","Χωρίς Φίλτρο"};

    private String literalsForClusteringList = "Περιέχει τα Σημεία:";



    public Greek() {
    }

    /**
     * Returns the field reference; no defensive copy is made.
     */
    public ArrayList<String> getLiteralsForMainMenu() {
        return literalsForMainMenu;
    }

    public ArrayList<String> getLiteralsForMonumentChooser() {
        return literalsForMonumentChooser;
    }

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
