/*
 * Holds the German labels for the menus, choosers, article tabs, action bar, map filter and
 * clustering list, each created once per instance and returned by reference. Main-menu entries
 * follow the same twelve-slot order as the English and Greek versions; for example, slot three
 * holds religiös, matching Religious in English.
 */
package com.caltarel.vaggelis.AlterEco.languages;

import java.util.ArrayList;
import java.util.Arrays;

public class German  implements Translator{


    /**
     * Fixed version number for Java serialization, which matters because the interface extends
     * Serializable.
     */
    private static final long serialVersionUID = 1L;

    private ArrayList<String> literalsForMainMenu =
            new ArrayList<String>(Arrays.asList("Denkmäler", "Museen", "religiös",
                    "Punkte", "Geschichte - Umwelt", "Veranstaltungen", "Routes", "Karte", "in der Nähe","AR","Aktualisierung","Information"));

    private ArrayList<String> literalsForMonumentChooser =
            new ArrayList<String>(Arrays.asList("Denkmäler", "\u0391rchaeological", "Byzantiner", "Ritterlich","Türkisch", "Moderne"));


    /**
     * Its first entry is the same text as the third main-menu label; the remaining entries name
     * the subcategories.
     */
    private ArrayList<String> literalsForReligiousChooser =
            new ArrayList<String>(Arrays.asList("religiös", "Kirchen", "Moscheen","Gemeinde"));

    private ArrayList<String> literalsForHistoryChooser =
            new ArrayList<String>(Arrays.asList("Geschichte - Umwelt", "Historisch", "Flora", "Fauna","Gastronomie"));

    private ArrayList<String> literalsForArticle =
            new ArrayList<String>(Arrays.asList("Multimedia", "Karte"));


    /**
     * Unlike the English and Greek versions, both action-bar entries here hold non-empty text.
     */
    private ArrayList<String> literalsForActionBar =
            new ArrayList<String>(Arrays.asList("Kulturelles und historisches Handbuch", "Municipality of Rhodes"));

    private String[] literalsForMap={"Wählen Sie Filter","Denkmäler", "Museen", "Religiös", "Sehenswürdigkeiten", "Veranstaltungen", "Empfohlen", "Kein Filter"};

    private String literalsForClusteringList = "Enthält PoIs:";


    public German() {
    }

    /**
     * Hands out the live field, so callers share this instance's list and can change it.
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
