/*
 * Builds a three-group expandable list of tourist-service contact entries for Rhodes and shows it
 * inside a framework Fragment. onCreateView inflates the layout, finds the ExpandableListView and
 * calls prepareListData to fill the header list and the header-to-children map. It then passes
 * both to the package's ExpandableListAdapter and installs that adapter along with the list
 * listeners. prepareListData chooses one of four hard-coded text sets by the language code held in
 * the Rhodes singleton; any code other than GR, EN or DE gets the Cyrillic set. The header list
 * and the map are fields shared by both methods, so prepareListData has to run before the adapter
 * is built.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.caltarel.vaggelis.AlterEco.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Deiksh ton tourostikon ipiresion stin periohi toy nhsoy Rodoy se ekpedefomeno liston
 */

public class FragmentTouristikesIpiresies extends Fragment {


    /**
     * Adapter made in onCreateView from the two data fields below. A new one is created on every
     * onCreateView call, paired with the lists that prepareListData has just rebuilt.
     */
    ExpandableListAdapter listAdapter;
    /**
     * List view found in the inflated layout by its id. It belongs to the view that onCreateView
     * returns, so the field keeps pointing at that view until the next onCreateView assigns a new
     * one.
     */
    ExpandableListView expListView;
    /**
     * Group titles in display order, so an index in this list is the groupPosition the list view
     * reports. prepareListData assigns a new ArrayList on every call instead of clearing this one,
     * so anything still holding the previous list is not touched by the rebuild.
     */
    List<String> listDataHeader;
    /**
     * Maps each header string to its child entries. The keys are the header texts themselves, so
     * two headers with equal text would share one slot and the later put would replace the earlier
     * list. Within every language branch the three headers differ, so each gets its own slot.
     */
    HashMap<String, List<String>> listDataChild;

    /**
     * The framework calls this each time the fragment needs its view, and that can happen more
     * than once for one fragment instance, for example when it comes back from the back stack.
     * Every call rebuilds the data and reads the language again, so a changed language setting
     * shows up the next time the view is created. It returns the inflated root.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the framework adds the returned view to the container
        // itself. Passing true would attach it here as well, and the later add would fail because
        // the view already has a parent. container is still passed so the layout's root parameters
        // are resolved against it.
        View myview = inflater.inflate(R.layout.fragmentlayouttouristikesipiresies,container,false);
        // --- Kanoyme ta bind ---
        expListView =  myview.findViewById(R.id.lvExp);

        // --- Etoimazoume ta dedomena tis listas ---
        prepareListData();

        // Must come after prepareListData. Both data arguments are read from the fields at this
        // moment, and on the first call those fields are still null until prepareListData has run.
        // getActivity() supplies the context the adapter is given.
        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

        // --- Energopoioyme ton Adapter pou eparhei stin sistoixia Dedomena-Lista
        expListView.setAdapter(listAdapter);

        // --- Listeners tis listas; den allazoun tin proepilegmeni simperifora (epistrefoun false)
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false tells the list view the click was not consumed, so it goes on to
                // expand or collapse the tapped group by itself. Returning true here would stop
                // groups from opening when tapped.
                return false;
            }
        });

        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        // --- Katagrafei sto log ti thesi tou stoixeiou poy patithike ---
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // groupPosition indexes listDataHeader and childPosition indexes that header's child
            // list. Both are zero-based and count whole entries, not text lines inside an entry.
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // Logs at error level with an empty tag. The labels come first and both numbers
                // are appended after them. For a tap on the third entry of the second group
                // (groupPosition 1, childPosition 2), the message therefore ends in "groupPosition
                // childPosition 1----2", with two spaces after the first label.
                Log.e("", "Poia einai i thesi re bourdelo!! groupPosition " +
                        " " +
                        "childPosition " +
                        "" + groupPosition + "----" + childPosition);
                // Returning false marks the child click as not handled, so any default child-click
                // handling of the list view still runs after the log line.
                return false;
            }
        });

        // The framework places this root view into container. The list view and adapter set up
        // above live inside it.
        return myview;
    }


    //-- Eisagoyme egrafes sto kathe periehomeno ton listedataHeader poy einai oi kefalides ton opoion ton listiton-dedomenon ---
    private void prepareListData() {


        // Fills both fields from scratch. It creates a new header list and map and three local
        // child lists. One language branch then adds three headers and all entries, and the final
        // puts link header i to child list i. Because new collections are created instead of old
        // ones being cleared, calling this again never piles up duplicate rows.
        listDataHeader = new ArrayList<String>();
        // Iteration order of this HashMap carries no meaning. The order of groups comes only from
        // listDataHeader, while the map finds a header's children by the header's text.
        listDataChild = new HashMap<String, List<String>>();

        // Adding child data
        List<String> authorities = new ArrayList<String>();
        // Child list for group 1. The three child lists are locals and reach the field only
        // through the puts at the end of the method, so entries added in a branch become part of
        // the data only once those puts run.
        List<String> informationOffices = new ArrayList<String>();
        // Child list for group 2. In every branch it receives the longest run of entries of the
        // three lists.
        List<String> tritoxrisimatilefona = new ArrayList<String>();
        // Adding headers for group data
        if (Rhodes.getInstance().getLang().equals("GR")) {
            // Header order fixes groupPosition: 0 is the authorities, 1 the information offices,
            // 2 the phone numbers (tritoxrisimatilefona). Every language branch adds its headers in
            // this order, so a group index means the same group whatever the language.
            listDataHeader.add("Τουριστικές Αρχές");

            // Second and third headers. Together with the first one, they become the three keys
            // used by the puts at the end of the method.
            listDataHeader.add("Στοιχεία Γραφείων Πληροφοριών Ρόδου");
            listDataHeader.add("Χρήσιμα Τηλέφωνα");

            // Each child entry is one string whose lines are joined with \n: a name line ending in
            // a colon, then address, phone, fax, e-mail and website lines where available. One
            // string is one child row, so childPosition counts these strings, not the lines inside
            // them.
            authorities.add("Διεύθυνση Τουρισμού Δήμου Ρόδου: \n" +
                    "Διεύθυνση: Αβέρωφ 3, 85100 Ρόδος \n" +
                    "Τηλέφωνα: 22410 35945 – 22410 35240 \n" +
                    "Fax: 22410 35315 \n" +
                    "E-mail:\u202ftourism@rhodes.gr\u202f \n" +
                    "Website:\u202fwww.rhodes.gr");

            // The order of the authorities.add calls is the child order under group 0. Inserting
            // or removing an entry shifts the childPosition of every entry after it, and that also
            // changes the positions the click log reports.
            authorities.add("Ελληνικός Οργανισμός Τουρισμού (ΕΟΤ):\n" +
                    "Διεύθυνση: Εθνάρχου Μακαρίου και Παπάγου 1,\u202f85100 Ρόδος \n" +
                    "Τηλεφωνικό Κέντρο: 22410 44333 \n" +
                    "Πληροφορίες: 171 \n" +
                    "Website:\u202fwww.gnto.gr\u202f|\u202fwww.ando.gr/eot/ ");

            // Entries differ in which lines they carry; this one has no fax or website line. Code
            // that reads these strings cannot assume a fixed number of lines per entry.
            authorities.add("Τουριστική Αστυνομία:\n" +
                    "Διεύθυνση: Εθνάρχου Μακαρίου και Παπάγου 1, 85100 Ρόδος \n" +
                    "Αξιωματικός Υπηρεσίας: 22410 27423 \n" +
                    "Καταγγελίες: 171 ");

            // Several phone numbers share one line here, separated by commas, so a single line can
            // hold more than one number.
            authorities.add("Ένωση Ξενοδόχων Ρόδου:\n" +
                    "Διεύθυνση: Πλ. Μπλέσσα 3, 85100 Ρόδος \n" +
                    "Τηλ.: 22410 74559, 22410 74555, 22410 70780, 22410 70790 \n" +
                    "Fax.: 22410 74558 \n" +
                    "E-mail:\u202fhotels-assoc@rodosisland.gr \n" +
                    "Website:www.exr.gr ");

            authorities.add("Σύλλογος Διευθυντών Ξενοδοχείων Ρόδου:\n" +
                    "Διεύθυνση: Ξενοδοχείο Atrium- Platinum, Ηλιάδος, 85101 Ιαλυσός \n" +
                    "Τηλέφωνα: 22410 44901, 6977 679001 \n" +
                    "Fax: 22410 44900 \n" +
                    "E-mail:\u202fmanager@atrium.gr \n" +
                    "Website:\u202fwww.book2rhodes.com ");

            // This entry has two address lines in a row before the phone line.
            authorities.add("Ομοσπονδία Ενοικιαζoμένων Δωματίων/Διαμερισμάτων Δωδεκανήσου:\n" +
                    "Διεύθυνση: Αυστραλίας 88-90, 85100 Ρόδος \n" +
                    "Εμπορικό Κέντρο Μαλτέζου (πίσω από Alpha Bank), 85100 Ρόδος \n" +
                    "Τηλ.: 22410 39302 \n" +
                    "Fax: 22410 21514 \n" +
                    "E-mail:\u202finfo@oeddd.com \n" +
                    "Website:\u202fwww.oeddd.com ");

            authorities.add("Παρροδιακό Σωματείο Τουριστικών Οικογενειακών Μονάδων (Δωματίων – Διαμερισμάτων):\n" +
                    "Διεύθυνση: Στρ. Ζήση 69, 85100 Ρόδος \n" +
                    "Τηλ. & Fax: 22410 30842 \n" +
                    "E-mail :\u202finfo@rodos-apartments.com \n" +
                    "Website:\u202fwww.rodos-apartments.com ");

            // Long names stay on the first line together with the trailing colon; the address line
            // follows after the \n.
            authorities.add("Σύλλογος Οικογενειακών Τουριστικών Καταλυμάτων Νήσου Ρόδου με έδρα το Φαληράκι-Ρόδου:\n" +
                    "Διεύθυνση: Λεωφ. Ρόδου – Λίνδου, 85100 Φαληράκι Ρόδος (Έναντι Αγίου Νεκταρίου) \n" +
                    "Τηλ: 22410 87407 \n" +
                    "Fax: 22410 87447 \n" +
                    "E-mail:\u202finfo@faliraki.travel \n" +
                    "Website:\u202fwww.travel2rodos.com ");

            authorities.add("Ένωση Τουριστικών Γραφείων:\n" +
                    "Διεύθυνση: Καρπάθου 14, 85100 Ρόδος \n" +
                    "Fax: 22410 34865 \n" +
                    "Τηλ: 22410 75724 \n" +
                    "E-mail:\u202funiontta@otenet.gr ");

            authorities.add("Σωματείο Διπλωματούχων Ξεναγών Δωδεκανήσου:\n" +
                    "Διεύθυνση: Καρπάθου 1, 85100 Ρόδος \n" +
                    "τηλ: 22410 27525 \n" +
                    "fax: 22410 39251 \n" +
                    "email:\u202fxenosrho@otenet.gr ");

            // Group 1 entries start here, and all of them share one layout: place name, address,
            // phone, fax, opening hours, e-mail. Phone numbers in this group are written as
            // unbroken digit runs, unlike the spaced numbers in group 0.
            informationOffices.add("Νέα Αγορά:\n" +
                    "Διεύθυνση: Αβέρωφ 3 85100 Ρόδος\n" +
                    "τηλ: 00302241035945 - 00302241035240\n" +
                    "fax: 00302241035315\n" +
                    "Ώρες Λειτουργίας: Από Δευτέρα έως Παρασκευή: 07:00-15:00\n" +
                    "email: tourism@rhodes.gr tourismifo@rhodes.gr");

            informationOffices.add("Μεσαιωνική Πόλη:\n" +
                    "Διεύθυνση: Μεγάλου Αλεξάνδρου & Ιπποτών 85100 Ρόδος\n" +
                    "τηλ: 00302241074313 \n" +
                    "fax: 00302241074313 \n" +
                    "Ώρες Λειτουργίας: Από Δευτέρα έως Παρασκευή: 07:00- 15:00\n" +
                    "email:\u202ftouristinfooldtown@rhodes.gr ");

            informationOffices.add("Τουριστικό Λιμάνι:\n" +
                    "Διεύθυνση: Τουριστικός Λιμένας Ρόδος- 85100 Ρόδος\n" +
                    "τηλ: 00302241075316\n" +
                    "fax: 00302241075316\n" +
                    "Ώρες Λειτουργίας: Από Δευτέρα έως Παρασκευή: 07:00- 15:00\n" +
                    "email:\u202ftouristinfoport@rhodes.gr");

            informationOffices.add("Φαληράκι:\n" +
                    "Διεύθυνση: Κεντρική Πλατεία Φαληρακίου Ρόδος\n" +
                    "τηλ: 00302241085555\n" +
                    "fax: 00302241085555\n" +
                    "Ώρες Λειτουργίας: Από Δευτέρα έως Παρασκευή: 07:00- 15:00\n" +
                    "email: touristinfofaliraki@rhodes.gr");

            // Fifth and last office of group 1. The same five offices appear in the same order in
            // every language branch, so a childPosition in group 1 names the same office whatever
            // the language.
            informationOffices.add("Πλατανάκια:\n" +
                    "Διεύθυνση: Λεωφ.Δημοκρατίας Ρόδος\n" +
                    "τηλ: 00302241031165\n" +
                    "fax: 00302241031165\n" +
                    "Ώρες Λειτουργίας:Από Δευτέρα έως Παρασκευή: 09:00- 15:00\n" +
                    "email: tourism@rhodes.gr");

            // Group 2 entries start here. Each one is a name line followed by contact lines, and
            // several are only a name and one number.
            tritoxrisimatilefona.add("Ευρωπαϊκός Αριθμός κλήσης έκτακτης ανάγκης \n" +
                    "Τηλ: 112");

            // The \n\n leaves an empty line inside the entry, which sets the name block apart from
            // the contact lines within the same row.
            tritoxrisimatilefona.add("Υπουργείο Τουρισμού-Περιφερειακή Υπηρεσία Τουρισμού Δωδεκανήσου- Ρόδος \n" +
                    "Γραφείο Πληροφοριών \n\n" +
                    "Τηλ: 22410 44335-2241044330 \n" +
                    "Fax: 22410 26955 \n" +
                    "email:\u202feotrodos@otenet.gr");

            tritoxrisimatilefona.add("Γραμμή Επικοινωνίας με το Δήμο Ρόδου \n" +
                    "Τηλ: 22410 46200 \n" +
                    "email:\u202finfo@rhodes.gr");

            tritoxrisimatilefona.add("Δήμος Ρόδου- Διεύθυνση Τουρισμού \n" +
                    "Γραφείο Πληροφοριών Ρόδου \n\n" +
                    "Τηλ: 22410 35945- 22410 35240 \n" +
                    "Fax: 22410 35315 \n" +
                    "email:\u202ftouristinfo@rhodes.gr");

            tritoxrisimatilefona.add("Γραφείο Μεσαιωνικής Πόλης \n" +
                    "Τηλ: 22410 74313 \n" +
                    "Fax: 22410 74313 \n" +
                    "email:touristinfooldtown@rhodes.gr");

            tritoxrisimatilefona.add("Γραφείο Πληροφοριών Τουριστικού Λιμανιού \n" +
                    "Τηλ: 22410 75316 \n" +
                    "Fax: 22410 70533 \n" +
                    "\u0395-mail:touristinfoport@rhodes.gr");

            tritoxrisimatilefona.add("Γραφείο Πληροφοριών Φαληρακίου \n" +
                    "Τηλ: 22410 85555 \n" +
                    "Fax: 22410 85555 \n" +
                    "email:touristinfofaliraki@rhodes.gr");

            // This single entry carries two blocks separated by an empty line, so a tap on it
            // reports one childPosition for both.
            tritoxrisimatilefona.add("Γραφείο Πληροφοριών Λίνδου \n" +
                    "Τηλ: 22440 31900- 22410 31227 \n\n" +
                    "Παράπονα \n" +
                    "Τηλ: 1572\n" +
                    "email:\u202ftouristcomplains@mintour.gr");

            tritoxrisimatilefona.add("Γενική Γραμματεία Εμπορίου \n" +
                    "(γενικά προβλήματα, συμβουλές για προβλήματα κρατήσεων) \n\n" +
                    "Τηλ: 1520");

            tritoxrisimatilefona.add("Γενική Γραμματεία Εμπορίου \n" +
                    "(γενικά προβλήματα, συμβουλές για προβλήματα κρατήσεων) \n\n" +
                    "Τηλ: 1520");

            tritoxrisimatilefona.add("Τουριστική Αστυνομία \n" +
                    "Τηλ: 22410 27423- 22410 23329 \n" +
                    "Fax: 22410 23329 \n\n" +
                    "\u0395-mail:ttourrodou@astynomia.gr");

            tritoxrisimatilefona.add("Έλεγχος Διαβατηρίων – Αεροδρομίου Ρόδου \n" +
                    "Τηλ: 22410 82880");

            tritoxrisimatilefona.add("Έλεγχος Διαβατηρίων – Λιμανιού Ρόδου \n" +
                    "Τηλ: 22410 24138");

            tritoxrisimatilefona.add("Άμεση Δράση \n" +
                    "Τηλ: 100");

            tritoxrisimatilefona.add("Πυροσβεστική Υπηρεσία \n" +
                    "Τηλ: 199 ή 22410 23333- 22410 27443- 22410 23807");

            tritoxrisimatilefona.add("Δασική Υπηρεσία \n" +
                    "Τηλ: 1591");

            tritoxrisimatilefona.add("Νοσοκομείο Ρόδου- Πρώτες Βοήθειες και Ε.Κ.Α.Β. \n" +
                    "Τηλ: 22413 60000 \n" +
                    "Website:\u202fwww.rhodes-hospital.gr \n" +
                    "email:grammateia@rhodes-hospital.gr");

            // The note in parentheses belongs to the number line, so it shows on the same line as
            // the number.
            tritoxrisimatilefona.add("Επείγοντα \n" +
                    "Τηλ: 166 (καλείτε από οποιοδήποτε τηλέφωνο ακόμα και χωρίς την χρήση κάρτας)");

            tritoxrisimatilefona.add("Ιδιωτική Κλινική – Euromedica \n" +
                    "Τηλ: 22410 45000 \n" +
                    "Website:www.euromedica-rhodes.gr \n" +
                    "email:info@euromedica-rhodes.gr ");

            tritoxrisimatilefona.add("Ιατρικό Κέντρο Κριτώ \n" +
                    "Τηλ: 22410 30020 \n" +
                    "Website:\u202fwww.krito.gr \n" +
                    "email:krito@krito.gr ");

            tritoxrisimatilefona.add("Τροχαία \n" +
                    "Τηλ: 22410 44131 ");

            tritoxrisimatilefona.add("Κυνοκομείο \n" +
                    "Τηλ: 22410 69476 \n" +
                    "email:rhodesanimalwelfare@hotmail.com ");

            // Some entries have only a name line and an e-mail line.
            tritoxrisimatilefona.add("LUCKY PAWS \n" +
                    "email:luckypawsrhodes@yahoo.gr ");

            tritoxrisimatilefona.add("STRAY GANG \n" +
                    "email:stray_gang_rhodes@hotmail.gr ");

            // Last entry of the GR branch. After it, control skips the other branches and goes to
            // the puts that follow the if-chain.
            tritoxrisimatilefona.add("Εφορεία Αρχαιοτήτων Δωδεκανήσου – Ρόδος \n" +
                    "Τηλ: 22413 65200 \n" +
                    "Fax: 22410 21954 \n" +
                    "email:efadod@culture.gr ");
        }
        else if (Rhodes.getInstance().getLang().equals("EN")){
            // The same three groups, in the same order, in English. Header text differs by
            // language, so the map keys differ too, but positions 0 to 2 keep their meaning. Each
            // else-if calls Rhodes.getInstance().getLang() again, so the chain relies on that
            // value staying the same for the whole method.
            listDataHeader.add("Tourist Authorities");
            listDataHeader.add("Information Offices on the island of Rhodes");
            listDataHeader.add("Useful Phone Numbers");
            // In this branch phone numbers carry a leading 0030 group, while the GR branch writes
            // the same numbers without it, so the same office reads differently by language.
            authorities.add("Municipality of Rhodes Department of Tourism:\n" +
                    "Address: 3, Averof st., Rhodes 85100, Greece \n" +
                    "Tel: 0030 22410 35240- 22410 35945 \n" +
                    "Fax: 0030 22410 35315 \n" +
                    "E-mail:\u202ftourism@rhodes.gr \n" +
                    "Website:\u202fwww.rhodes.gr");

            authorities.add("Greek National Tourism Organisation (GNTO):\n" +
                    "Address: 1, Ethnarchou Makariou st. and Papagou st.,\u202fRhodes 85100, Greece \n" +
                    "Call center: 0030 22410 44333 \n" +
                    "Information: 171 \n" +
                    "Website:\u202fwww.gnto.gr\u202f|\u202fwww.ando.gr/eot/");

            // The first \n sits inside the opening literal, so the name line and the address line
            // come from one literal. Whether lines are split across literals or not does not
            // change the resulting text.
            authorities.add("Tourist Police:\nAddress: 1, Ethnarhou Makariou st. and Papagou st., 85100 Rhodes, Greece \n" +
                    "Officer in charge: 0030 22410 27423 \n" +
                    "Complaints: 171");

            authorities.add("Rhodes Hotel Association:\nAddress: 3, Blessa st., Rhodes 85100, Greece \n" +
                    "Tel: 0030 22410 74556, 0030 22410 74555, 0030 22410 70780, 0030 22410 70790 \n" +
                    "Fax: 0030 22410 74558 \n" +
                    "E-mail:\u202fhotels-assoc@rodosisland.gr \n" +
                    "Website:\u202fwww.exr.gr");

            authorities.add("Hotel Managers Association:\n" +
                    "Address: Hotel Atrium- Platinum, Iliados Street, Ialyssos 85101, Greece \n" +
                    "Tel: 0030 22410 44901, 0030 6977679001 \n" +
                    "Fax: 0030 22410 44908 \n" +
                    "E-mail:\u202fmanager@atrium.gr \n\n" +
                    "Website:\u202fwww.book2rhodes.com");

            authorities.add("Federation of Dodecanese Tourist Family Accommodations:\n" +
                    "Address: 88-90, Afstralias st., Rhodes 85100, Greece  \n" +
                    "Maltezos Shopping Center (behind of Alpha Bank branch),  \n" +
                    "Tel: 0030 22410 39302 \n" +
                    "Fax: 0030 22410 21514 \n" +
                    "E-mail:\u202finfo@oeddd.com \n" +
                    "Website:\u202fwww.oeddd.com");

            authorities.add("The Union of Tourist Family Accommodations of Rhodes (rooms-apartments):\n" +
                    "Address: 69, Stratigou Zisi st., Rhodes 85100, Greece \n" +
                    "Tel & Fax: 0030 22410 30842 \n" +
                    "E-mail:\u202finfo@rodos-apartments.com \n" +
                    "Website:www.rodos-apartments.com");

            // The address is spread over two literals with no \n between them, so it stays on a
            // single line in the entry.
            authorities.add("The Union of Tourist Family Accommodations of Rhodes, Faliraki-Rhodes:\n" +
                    "Address: Rhodes-Lindos Avenue (opposite Saint Nektarios Church), Faliraki-Rhodes" +
                    " 85100, Greece \n" +
                    "Tel: 0030 22410 87407 \n" +
                    "Fax: 0030 22410 87447 \n" +
                    "E-mail:\u202finfo@faliraki.travel \n" +
                    "Website:\u202fwww.travel2rodos.com");

            authorities.add("Tourism Agencies Association:\nAddress:14, Karpathou st., Rhodes 85100, Greece \n" +
                    "Tel: 0030 22410 75724 \n" +
                    "Fax: 0030 22410 34865 \n" +
                    "E-mail:\u202funiontta@otenet.gr");

            authorities.add("Dodecanese Licenced Tourist Guides:\n" +
                    "Address: 1 Karpathou st, 85100 Rhodes \n" +
                    "Tel: 22410 27525 \n" +
                    "Fax: 22410 39251" +
                    "-email:\u202fxenosrho@otenet.gr");

            // Group 1 in EN keeps the five-office order shared by every branch.
            informationOffices.add("New Market:\nAddress: 3, Averof st., 85100 Rhodes, Greece\n" +
                    "Tel: 00302241035945 - 00302241035240\n" +
                    "Fax: 00302241035315\n" +
                    "Opening hours: Monday to Friday 07:00-15:00\n" +
                    "E-mail: tourism@rhodes.gr tourismifo@rhodes.gr \n");

            informationOffices.add("Medieval City:\nMegalou AlexandrouSquare " +
                    "& Ippoton st., 85100 Rhodes, Greece\n" +
                    "Tel: 00302241074313\n" +
                    "Fax: 00302241074313\n" +
                    "Opening hours: Monday to Friday 07:00-15:00\n" +
                    "E-mail: touristinfooldtown@rhodes.gr\n");

            informationOffices.add("Tourist Port:\nAddress: Tourist Port of Rhodes, 85100 Rhodes, Greece \n" +
                    "Tel: 00302241075316\n" +
                    "Fax: 00302241075316\n" +
                    "Opening hours: Monday to Friday 07:00-15:00\n" +
                    "E-mail: touristinfoport@rhodes.gr\n");

            informationOffices.add("Faliraki:\nAddress: Centra Square of Faliraki, Rhodes\n" +
                    "Tel: 00302241085555\n" +
                    "Fax: 00302241085555 \n" +
                    "Opening hours: Monday to Friday 07:00-15:00\n" +
                    "E-mail: touristinfofaliraki@rhodes.gr");

            informationOffices.add("New Market: Platanakia\nDimokratis Avenue, Rhodes\n" +
                    "Tel: 003022410 31165 \n" +
                    "Fax: 00302241031165 \n" +
                    "Opening hours: Monday to Friday 09:00-15:00\n" +
                    "E-mail: tourism@rhodes.gr\n");

            // The group 2 lists are not aligned entry for entry across branches. For example,
            // childPosition 8 is a different contact here than in the GR branch, so code keyed on
            // child positions in group 2 has to account for the language.
            tritoxrisimatilefona.add("European Emergency Call Number \n" +
                    "\u03a4el: 112");

            tritoxrisimatilefona.add("Ministry of Tourism - Directorate for the Dodecanese - Rhodes \n" +
                    "Tourist Information Office \n" +
                    "\u03a4el: 0030 22410 44335 – 0030 2241044330 \n" +
                    "Fax: 0030 22410 26955 \n" +
                    "email:\u202feotrodos@otenet.gr");

            tritoxrisimatilefona.add("Communication line with Municipality of Rhodes \n" +
                    "\u03a4el: 0030 22410 46200 \n" +
                    "E-mail:\u202finfo@rhodes.gr");

            tritoxrisimatilefona.add("Municipality of Rhodes- Department of Tourism \n" +
                    "The City of Rhodes Information Office \n" +
                    "\u03a4el: 0030 22410 35945 – 0030 22410 35240 \n" +
                    "Fax: 0030 22410 35315 \n" +
                    "E-mail:\u202ftouristinfo@rhodes.gr");

            tritoxrisimatilefona.add("Medieval City Information Office \n" +
                    "\u03a4el: 0030 22410 74313 \n" +
                    "Fax: 0030 22410 74313 \n" +
                    "E-mail:"+ "touristinfooldtown@rhodes.gr");

            tritoxrisimatilefona.add("Tourist Port Information Office \n" +
                    "\u03a4el: 0030 22410 75316 \n" +
                    "Fax: 0030 22410 70533 \n" +
                    "E-mail:"+ "touristinfoport@rhodes.gr");

            tritoxrisimatilefona.add("Faliraki Information Office \n" +
                    "\u03a4el: 0030 22410 85555 \n" +
                    "Fax: 0030 22410 85555 \n" +
                    "E-mail:"+ "touristinfofaliraki@rhodes.gr");

            tritoxrisimatilefona.add("Lindos Information Office  \n" +
                    "\u03a4el: 0030 22440 31900 – 0030 22410 31227");

            // Here the Lindos office and the complaints number are two separate entries, while the
            // GR branch keeps them together in one entry.
            tritoxrisimatilefona.add("Complaints \n" +
                    "\u03a4el: 1572 \n" +
                    "E-mail:\u202ftouristcomplains@mintour.gr");

            tritoxrisimatilefona.add("General Secretary \u03bff Commerce \n" +
                    "(General complaints, advice for booking problems) \n" +
                    "\u03a4el: 1520");

            tritoxrisimatilefona.add("\u03a4ourist Police \n" +
                    "\u03a4el: 0030 22410 27423 – 0030 22410 23329 \n" +
                    "Fax: 0030 22410 23329 \n" +
                    "\u0395-mail:ttourrodou@astynomia.gr");

            tritoxrisimatilefona.add("Passport Control – Rhodes Airport \n" +
                    "\u03a4el: 0030 22410 82880");

            tritoxrisimatilefona.add("Passport Control – Tourist Port \n" +
                    "\u03a4el: 0030 22410 24138");

            tritoxrisimatilefona.add("Police Emergency Service \n" +
                    "\u03a4el: 100");

            tritoxrisimatilefona.add("Emergency Fire Service \n" +
                    "\u03a4el: 199 or 0030 22410 23333 – 0030 22410 27443 – 0030 22410 23807");

            tritoxrisimatilefona.add("Forestry Service \n" +
                    "\u03a4el: 1591");

            tritoxrisimatilefona.add("Hospital of Rhodes – First Aid and National Emergency Aid Center (\u0395.\u039a.\u0391.\u0392.) \n" +
                    "\u03a4el: 0030 22413 60000 \n" +
                    "Website:\u202fwww.rhodes-hospital.gr \n" +
                    "E-mail:grammateia@rhodes-hospital.gr");

            tritoxrisimatilefona.add("Emergency \n" +
                    "\u03a4el: 166 (you can dial it from any card phone without using a card)");

            tritoxrisimatilefona.add("Private Hospital “Euromedica” \n" +
                    "\u03a4el: 0030 22410 45000 \n" +
                    "Website:www.euromedica-rhodes.gr \n" +
                    "E-mail:info@euromedica-rhodes.gr");

            tritoxrisimatilefona.add("Medical Center “Krito” \n" +
                    "\u03a4el: 0030 22410 30020 \n" +
                    "Website:\u202fwww.krito.gr \n" +
                    "E-mail:krito@krito.gr");

            tritoxrisimatilefona.add("\u03a4raffic Police \n" +
                    "\u03a4el: 0030 22410 44131");

            tritoxrisimatilefona.add("\u039aennel \n" +
                    "\u03a4el: 0030 22410 69476 \n" +
                    "E-mail:rhodesanimalwelfare@hotmail.com");

            tritoxrisimatilefona.add("LUCKY PAWS \n" +
                    "E-mail:luckypawsrhodes@yahoo.gr");

            tritoxrisimatilefona.add("STRAY GANG \n" +
                    "E-mail:stray_gang_rhodes@hotmail.gr");

            // Last entry of the EN branch.
            tritoxrisimatilefona.add("\u0395phorate of Antiquities of Dodecanese – Rhodes \n" +
                    "\u03a4el: 0030 22413 65200 \n" +
                    "Fax: 0030 22410 21954 \n" +
                    "E-mail:efadod@culture.gr");
        }
        else if (Rhodes.getInstance().getLang().equals("DE")){
            // DE headers, again placed in positions 0 to 2 so that each group index keeps its
            // meaning.
            listDataHeader.add("\u03a4ouristische Behörden");
            listDataHeader.add("Daten der Informationsbüros von Rhodos");
            listDataHeader.add("Nützliche Telefonnummern");
            // DE entries keep the GR layout and its local number form, with German labels on the
            // name and address lines.
            authorities.add("Tourismusdirektion der Gemeinde Rhodos:\nAnschrift: \u0391verof 3, 85100 Rhodos \n" +
                    "\u03a4elefone: 22410 35945 – 22410 35240 \n" +
                    "Fax: 22410 35315 \n" +
                    "E-mail:\u202ftourism@rhodes.gr\u202f \n" +
                    "Website:\u202fwww.rhodes.gr");
            authorities.add("Griechische Tourismusorganisation (\u0395\u039f\u03a4):\n");
            authorities.add("Griechische Tourismusorganisation (\u0395\u039f\u03a4):\nAnschrift: Ethnarxou Makariou kai Papagou 1,\u202f85100 Rhodos \n" +
                    "\u03a4elefonzentrum: 22410 44333 \n" +
                    "Auskunft: 171 \n" +
                    "Website:\u202fwww.gnto.gr\u202f|\u202fwww.ando.gr/eot/");
            authorities.add("\u03a4ouristenpolizei:\nAnschrift: Ethnarchou Makariou kai Papagpou 1, 85100 Rhodos \n" +
                    "Der Diensthabende Offizier: 22410 27423 \n" +
                    "Beschwerden: 171");
            authorities.add("Hotelierverband von Rhodos:\nAnschrift: Pl.Blessa 3, 85100 Rhodos \n" +
                    "\u03a4el.: 22410 74559, 22410 74555, 22410 70780, 22410 70790 \n" +
                    "Fax.: 22410 74558 \n" +
                    "E-mail:\u202fhotels-assoc@rodosisland.gr \n" +
                    "Website:www.exr.gr ");
            authorities.add("Verband der Hoteldirektoren von Rhodos:\nAnschrift: Hotel Atrium- Platinum, Iliados, 85101 \u0399alysos \n" +
                    "\u03a4elefone: 22410 44901, 6977 679001 \n" +
                    "Fax: 22410 44900 \n" +
                    "E-mail:\u202fmanager@atrium.gr \n" +
                    "Website:\u202fwww.book2rhodes.com ");
            authorities.add("Bund der Mietzimmer/Mietwohnungen von Dodekanes:\nAnschrift: Avstralias 88-90, 85100 Rhodos \n" +
                    "Handelszentrum Maltezou (hinder der Alpha Bank), 85100 Rhodos \n" +
                    "\u03a4el.: 22410 39302 \n" +
                    "Fax: 22410 21514 \n" +
                    "E-mail:\u202finfo@oeddd.com \n" +
                    "Website:\u202fwww.oeddd.com");
            authorities.add("Panrhodischer Touristenverband für Familieneinrichtungen (Zimmer – Appartments):\nAnschrift: Str.Zisi 69, 85100 Rhodos \n" +
                    "\u03a4el. & Fax: 22410 30842 \n" +
                    "E-mail :\u202finfo@rodos-apartments.com \n" +
                    "Website:\u202fwww.rodos-apartments.com");
            authorities.add("Verband der touristischen Familienunterkünfte der Insel Rhodos mit Sitz in Faliraki -Rhodos:\nAnschrift: Leof.Rhodos – Lindos, 85100 Faliraki Rhodos (Gegenüber von Agios Nektarios) \n" +
                    "\u03a4el: 22410 87407 \n" +
                    "Fax: 22410 87447 \n" +
                    "E-mail:\u202finfo@faliraki.travel \n" +
                    "Website:\u202fwww.travel2rodos.com");
            authorities.add("Verband der Fremdenverkehrsämter:\nAnschrift: \u039aarpathou 14, 85100 \u03a1hodos \n" +
                    "Fax: 22410 34865 \n" +
                    "\u03a4el.: 22410 75724 \n" +
                    "E-mail:\u202funiontta@otenet.gr");
            authorities.add("Verband der graduierten Fremdenführer von Dodekanes :\nAnschrift: \u039aarpathou 1, 85100 Rhodos \n" +
                    "tel: 22410 27525 \n" +
                    "fax: 22410 39251 \n" +
                    "email:\u202fxenosrho@otenet.gr");

            // Group 1 in DE again lists the five offices in the shared order.
            informationOffices.add("Neuer Markt:\nAddress: \u0391verof 3 85100 Rhodos\n" +
                    "Tel: 00302241035945- 00302241035240\n" +
                    "Fax: 00302241035315\n" +
                    "Opening hours: Von Montag bis Freitag: 07:00-15:00\n" +
                    "E-mail: tourism@rhodes.gr tourismifo@rhodes.gr\n");
            informationOffices.add("Mittelalterliche Stadt:\nAddress: Megalou Alexandrou& Ippoton 85100 Rhodos\n" +
                    "Tel: 00302241074313\n" +
                    "Fax: 00302241074313 \n" +
                    "Opening hours: Von Montag bis Freitag: 07:00- 15:00\n" +
                    "E-mail: touristinfooldtown@rhodes.gr\n");
            informationOffices.add("Touristischer Hafen:\nAddress: \u03a4ouristischer Hafen von Rhodos- 85100 Rhodos\n" +
                    "Tel: 00302241075316\n" +
                    "Fax: 00302241075316\n" +
                    "Opening hours: Von Montag bis Freitag: 07:00- 15:00\n" +
                    "E-mail: touristinfoport@rhodes.gr\n");
            informationOffices.add("Faliraki:\nAddress: Zentraler Platz von Faliraki, Rhodos\n" +
                    "Tel: 00302241085555\n" +
                    "Fax: 00302241085555\n" +
                    "Opening hours: Von Montag bis Freitag: 07:00- 15:00\n" +
                    "E-mail: \u202f\u202ftouristinfofaliraki@rhodes.gr");
            informationOffices.add("Platanakia:\nAddress: Leof. Dimokratias Rhodos\n" +
                    "Tel: 003022410 31165\n" +
                    "Fax: 00302241031165\n" +
                    "Opening hours: Von Montag bis Freitaf: 09:00- 15:00\n" +
                    "E-mail: tourism@rhodes.gr\n");
            tritoxrisimatilefona.add("\u0395uropäische Notrufnummer \n" +
                    "\u03a4el: 112");

            tritoxrisimatilefona.add("Ministerium für Tourismus-Regionaler Tourismusdient von Dodekanes- Rhodos \n" +
                    "Informationsbüro \n" +
                    "\u03a4el: 22410 44335-2241044330 \n" +
                    "Fax: 22410 26955 \n" +
                    "email:\u202feotrodos@otenet.gr");

            tritoxrisimatilefona.add("Kommunikationslinie mit der Gemeinde Rhodos \n" +
                    "\u03a4el: 22410 46200 \n" +
                    "email:\u202finfo@rhodes.gr");

            tritoxrisimatilefona.add("Gemeinde Rhodos- Direktion Tourismus \n" +
                    "Informationsbüro Rhodos \n" +
                    "\u03a4el: 22410 35945- 22410 35240 \n" +
                    "Fax: 22410 35315 \n" +
                    "email:\u202f"+ "touristinfo@rhodes.gr");

            tritoxrisimatilefona.add("Büro mittelalterlicher Stadt \n" +
                    "\u03a4el: 22410 74313 \n" +
                    "Fax: 22410 74313 \n" +
                    "email:"+ "touristinfooldtown@rhodes.gr");

            tritoxrisimatilefona.add("Informationsbüro des touristischen Hafens  \n" +
                    "\u03a4el: 22410 75316 \n" +
                    "Fax: 22410 70533 \n" +
                    "\u0395-mail:"+ "touristinfoport@rhodes.gr");

            tritoxrisimatilefona.add("Informationsbüro Faliraki \n" +
                    "\u03a4el: 22410 85555 \n" +
                    "Fax: 22410 85555 \n" +
                    "email:"+ "touristinfofaliraki@rhodes.gr");

            // As in the GR branch, the Lindos entry also carries the complaints number, so both
            // are reported under one childPosition.
            tritoxrisimatilefona.add("Informationsbüro Lindos \n" +
                    "\u03a4el: 22440 31900- 22410 31227 \n" +
                    "Beschwerden \n" +
                    "\u03a4\u03b7\u03bb: 1572 \n" +
                    "email:\u202ftouristcomplains@mintour.gr");

            tritoxrisimatilefona.add("Generalsekretariat für Handel \n" +
                    "(Allgemeine Probleme, Tipps für Buchungsprobleme) \n" +
                    "\u03a4el: 1520");

            tritoxrisimatilefona.add("\u03a4ouristenpolizei \n" +
                    "\u03a4el: 22410 27423- 22410 23329 \n" +
                    "Fax: 22410 23329 \n" +
                    "\u0395-mail:"+ "ttourrodou@astynomia.gr");

            tritoxrisimatilefona.add("Passkontrolle– Flughafen Rhodos \n" +
                    "\u03a4el: 22410 82880");

            tritoxrisimatilefona.add("Passkontrolle – Hafen von Rhodos \n" +
                    "\u03a4el: 22410 24138");

            tritoxrisimatilefona.add("Polizei \n" +
                    "\u03a4el: 100");

            tritoxrisimatilefona.add("Feuerwehr \n" +
                    "\u03a4el: 199 \u03ae 22410 23333- 22410 27443- 22410 23807");

            tritoxrisimatilefona.add("Walddienst \n" +
                    "\u03a4el: 1591");

            tritoxrisimatilefona.add("Krankenhaus von Rhodos- Erste Hilfe und Nationales Nothilfezentrum \n" +
                    "\u03a4el: 22413 60000 \n" +
                    "Website:\u202fwww.rhodes-hospital.gr \n" +
                    "email:grammateia@rhodes-hospital.gr");

            tritoxrisimatilefona.add("Notfälle \n" +
                    "\u03a4el: 166 (von jedem Telefon aus auch ohne Karte)");

            tritoxrisimatilefona.add("Privatklinik – Euromedica \n" +
                    "\u03a4el: 22410 45000 \n" +
                    "Website:www.euromedica-rhodes.gr \n" +
                    "email:info@euromedica-rhodes.gr");

            tritoxrisimatilefona.add("Gesundheitszentrum Krito \n" +
                    "\u03a4el: 22410 30020 \n" +
                    "Website:\u202fwww.krito.gr \n" +
                    "email:krito@krito.gr");

            tritoxrisimatilefona.add("Verkehrspolizei \n" +
                    "\u03a4el: 22410 44131");

            tritoxrisimatilefona.add("Hundehaltungen \n" +
                    "\u03a4el: 22410 69476 \n" +
                    "email:rhodesanimalwelfare@hotmail.com");

            tritoxrisimatilefona.add("LUCKY PAWS \n" +
                    "email:luckypawsrhodes@yahoo.gr");

            tritoxrisimatilefona.add("STRAY GANG \n" +
                    "email:stray_gang_rhodes@hotmail.gr");

            // Last entry of the DE branch.
            tritoxrisimatilefona.add("\u0395phorat der Antiken von Dodekanes – Rhodos \n" +
                    "\u03a4el: 22413 65200 \n" +
                    "Fax: 22410 21954 \n" +
                    "email:efadod@culture.gr");
        }
        else{
            // Fallback branch. Any language value other than GR, EN or DE ends up here, and since
            // String.equals is case-sensitive that includes lower-case forms such as "gr". An
            // unknown code therefore shows these Cyrillic texts instead of an empty list.
            listDataHeader.add("Туристические службы");
            listDataHeader.add("Данные офисов Информации Родоса");
            listDataHeader.add("Необходимые телефоны");
            // Entries follow the same line layout as the other branches, with Cyrillic labels.
            authorities.add("Управление туризмом острова Родос:\n" +
                    "Адрес: Авероф 3, 85100 Родос \n" +
                    "телефон: 22410 35945 – 22410 35240  \n" +
                    "факс: 22410 35315 \n" +
                    "E-mail: tourism@rhodes.gr  \n" +
                    "Website: www.rhodes.gr");

            authorities.add("Греческая Организация Туризма:\n" +
                    "Адрес: Етнарху Макариу и Папагу 1, 85100 Родос \n" +
                    "телефонный центр: 22410 44333 \n" +
                    "информация: 171 \n" +
                    "Website: www.gnto.gr |  \n" +
                    "www.ando.gr/eot/");

            authorities.add("Туристическая полиция:\n" +
                    "Адрес: Етнарху Макариу и Папагу 1, 85100 Родос \n" +
                    "офицер службы: 22410 27423 \n" +
                    "жалобы: 171");

            authorities.add("Союз владельцев гостиниц Родоса:\n" +
                    "Адрес: Блесса 3, 85100 Родос \n" +
                    "телефон: 22410 74559, 22410 74555, 22410 70780, 22410 70790 \n" +
                    "факс: 22410 74558 \n" +
                    "E-mail: hotels-assoc@rodosisland.gr \n" +
                    "Website: www.exr.gr");

            authorities.add("Объединение директоров гостиниц Родоса:\n" +
                    "Адрес: гостиница Atrium- Platinum, Илиадос 85101, Иалисос \n" +
                    "телефон: 22410 44901 6977 679001 \n" +
                    "факс: 22410 44900 \n" +
                    "E-mail: manager@atrium.gr \n" +
                    "Website: www.book2rhodes.com  ");

            authorities.add("Федерация сдаваемых комнат/квартир Додеканису:\n" +
                    "Адрес: Австралиас 88-90, 85100 Родос Торговый центр Мальдезу (за банком Alfa Bank) \n" +
                    "телефон: 22410 39302 \n" +
                    "факс: 22410 21514 \n" +
                    "E-mail: info@oeddd.com \n" +
                    "Website: www.oeddd.com");

            authorities.add("Специальная туристическая ассоциация Семейные бизнес (Номера - Аппартаменты):\n" +
                    "Адрес: Стр.Зиси 69, 85100 Родос \n" +
                    "телефон: 22410 30842 \n" +
                    "факс: 22410 30842 \n" +
                    "E-mail : info@rodos-apartments.com \n" +
                    "Website: www.rodos-apartments.com");

            authorities.add("Ассоциация семейных туристического жилья острова Родос, с базой Родос-Фалираки:\n" +
                    "Адрес: Леофору Роду-Линду, 85100 Родос (Св.Нектариос) \n" +
                    "телефон: 22410 87407 \n" +
                    "факс: 22410 87447 \n" +
                    "E-mail : info@rodos-apartments.com \n" +
                    "Website: www.rodos-apartments.com");

            authorities.add("Союз туристических агенств:\n" +
                    "Адрес: Карпату 14, 85100 Родос \n" +
                    "телефон: 2241075724 \n" +
                    "факс: 22410 34865 \n" +
                    "E-mail: uniontta@otenet.gr");

            authorities.add("Союз дипломированных экскурсоводов Додеканису:\n" +
                    "Адрес: Карпату 1, 85100 Родос \n" +
                    "телефон: 22410 27525 \n" +
                    "факс: 22410 39251 \n" +
                    "\u0415mail: xenosrho@otenet.gr");

            // Group 1 here again lists the five offices in the shared order.
            informationOffices.add("Нэа Агора:\n" +
                    "адрес: Авероф, 3 85100 Родос\n" +
                    "телефон: 00302241035240\n" +
                    "факс: 003022410353\n" +
                    "график работы: Понедельник-Пятница 7.00-15.00\n" +
                    "данные персонала: tourism@rhodes.gr tourismifo@rhodes.gr\n");

            informationOffices.add("Месеоники Поли:\n" +
                    "адрес: Мегалу Александру&Иппотон, 85100 Родо\n" +
                    "телефон: 003022410743\n" +
                    "факс: 003022410743\n" +
                    "график работы: Понедельник-Пятница 7.00-15.00\n" +
                    "данные персонала: touristinfooldtown@rhodes.gr\n");

            informationOffices.add("Порт пассажирский:\n" +
                    "адрес:Порт пассажирский, 85100 Родос\n" +
                    "телефон: 00302241075316\n" +
                    "факс: 00302241075316\n" +
                    "график работы: Понедельник-Пятница 7.00-15.00\n" +
                    "данные персонала: touristinfoport@rhodes.gr\n");

            informationOffices.add("Фалираки:\n" +
                    "адрес:Центральная площадь Фалиракиу, Родос \n" +
                    "телефон: 00302241085555\n" +
                    "факс: 00302241085555\n" +
                    "график работы: Понедельник-Пятница 7.00-15.00\n" +
                    "данные персонала: touristinfofaliraki@rhodes.gr\n");

            informationOffices.add("Платанаки:\n" +
                    "адрес: Проспект Демократияс Родос\n" +
                    "телефон: 00302241031165\n" +
                    "факс: 00302241031165\n" +
                    "график работы: Понедельник-Пятница 9.00-15.00\n" +
                    "данные персонала: tourism@rhodes.gr\n");

            tritoxrisimatilefona.add("Европейский телефон срочной помощи \n" +
                    "телефон: 112");

            tritoxrisimatilefona.add("Министерство по туризму-Областная Служба Туризма Додеканису-Родос \n" +
                    "Информационный офис \n" +
                    "телефон: 22410 44335-22410 44330 \n" +
                    "факс: 22410 26955 \n" +
                    "email: eotrodos@otenet.gr");

            tritoxrisimatilefona.add("Линия связи с Районом Родос \n" +
                    "телефон: 22410 46200 \n" +
                    "email: eotrodos@otenet.gr");

            tritoxrisimatilefona.add("Район Родос, служба туризма \n" +
                    "Информационный офис \n" +
                    "телефон: 22410 35945-22410 35240 \n" +
                    "факс: 22410 35315 \n" +
                    "email: touristinfo@rhodes.gr");

            tritoxrisimatilefona.add("Офис Месеоникис Полис \n" +
                    "телефон: 22410 74313 \n" +
                    "факс: 22410 743313 \n" +
                    "email: touristinfooldtown@rhodes.gr");

            tritoxrisimatilefona.add("Информационный офис пассажирского порта \n" +
                    "телефон: 22410 75316 \n" +
                    "факс: 22410 70513 \n" +
                    "\u0395-mail: touristinfoport@rhodes.gr");

            tritoxrisimatilefona.add("Информационный офис Фалиракиу \n" +
                    "телефон: 22410 85555 \n" +
                    "факс: 22410 85555 \n" +
                    "email: touristinfofaliraki@rhodes.gr");

            tritoxrisimatilefona.add("Информационный офис Линду \n" +
                    "телефон: 22410 31900 – 22410 31227");

            // As in the EN branch, complaints is an entry of its own after the Lindos entry.
            tritoxrisimatilefona.add("Жалобы \n" +
                    "телефон: 1572 \n" +
                    "email: touristcomplains@mintour.gr");

            tritoxrisimatilefona.add("Главный Секретарь Торговли \n" +
                    "(общие проблемы, советы по проблемам брони) \n" +
                    "телефон: 1520");

            tritoxrisimatilefona.add("Туристическая полиция \n" +
                    "телефон: 22410 27423 – 22410 23329 \n" +
                    "факс: 22410 23329 \n" +
                    "\u0395-mail: ttourrodou@astynomia.gr");

            tritoxrisimatilefona.add("Паспортный контроль – Аэропорт Родос \n" +
                    "телефон: 22410 82880");

            tritoxrisimatilefona.add("Паспортный контроль – Порт Родос \n" +
                    "телефон: 22410 24138");

            tritoxrisimatilefona.add("Срочная помощь  \n" +
                    "телефон: 100");

            tritoxrisimatilefona.add("Пожарная служба \n" +
                    "телефон: 199 и 2241023333 – 22410 27443 – 22410 23807");

            tritoxrisimatilefona.add("Лесная служба \n" +
                    "телефон: 1591");

            tritoxrisimatilefona.add("Больница Родос – Скорая помощь \n" +
                    "телефон: 22413 60000 \n" +
                    "Website: www.rhodes-hospital.gr \n" +
                    "email: grammateia@rhodes-hospital.gr");

            tritoxrisimatilefona.add("Скорая \n" +
                    "телефон: 166 (вызов с любого телефона, без использования карты)");

            tritoxrisimatilefona.add("Частная клиника – Euromedica \n" +
                    "телефон: 22410 45000 \n" +
                    "Website: www.euromedica-rhodes.gr \n" +
                    "email: info@euromedica-rhodes.gr");

            tritoxrisimatilefona.add("Мед.кабинет Крит\u043e \n" +
                    "телефон: 22410 30020 \n" +
                    "Website: www.krito.gr \n" +
                    "email: krito@krito.gr");

            tritoxrisimatilefona.add("Аварийная служба \n" +
                    "телефон: 22410 44131");

            tritoxrisimatilefona.add("Лечебница для собак \n" +
                    "телефон: 22410 69476 \n" +
                    "email: rhodesanimalwelfare@hotmail.com");

            tritoxrisimatilefona.add("LUCKY PAWS \n" +
                    "email: luckypawsrhodes@yahoo.gr");

            tritoxrisimatilefona.add("STRAY GANG \n" +
                    "email: stray_gang_rhodes@hotmail.gr");

            // Last entry of the fallback branch. After the closing brace, whichever branch ran has
            // filled all three lists and all three headers.
            tritoxrisimatilefona.add("Археологическая служба Додеканису – Родос \n" +
                    "телефон: 22413 65200 \n" +
                    "факс: 22410 21954 \n" +
                    "email: efadod@culture.gr");

         }

        // --- Ekxorisi dedomenon sto ekastote Header tis listas ---
        // Note: Group header strings are already defined above as: listDataHeader.add("Header 1"); etc
        listDataChild.put(listDataHeader.get(0), authorities); // Header, Child data
        // get(0) to get(2) need at least three headers. Each branch adds exactly three, so these
        // calls stay in range. A branch that added fewer would make get throw
        // IndexOutOfBoundsException.
        listDataChild.put(listDataHeader.get(1), informationOffices);
        // HashMap.put stores a reference to each local list, not a copy. After this last put,
        // listDataChild holds three keys, one per header.
        listDataChild.put(listDataHeader.get(2), tritoxrisimatilefona);


    } // --- End do get data method ---

}
