/*
 * Shows a fixed terms-of-use text in one of two languages inside a fragment. When the framework
 * asks for the fragment's view, onCreateView inflates the layout, looks up its DocumentView, sets
 * that view to justified alignment and fills it with a Greek or English string. The language is
 * chosen at that point from the value that Rhodes.getInstance().getLang() returns. The text is
 * built in code rather than read from resources, so changing the wording means editing the string
 * literals in this file. No state is kept between calls except the reference to the view that was
 * last inflated.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;
import com.caltarel.vaggelis.AlterEco.R;

/**
 * The class is a framework Fragment with no constructor of its own, so the system can recreate it
 * through the implicit no-argument constructor. It takes no arguments and has no callbacks to its
 * host.
 */
public class Fragmenttermofuse extends Fragment {

    /**
     * Holds the DocumentView from the most recently inflated layout. It is null until onCreateView
     * first runs, and each new call to onCreateView overwrites it.
     */
    private DocumentView txtinfotext;

    /**
     * Adds nothing beyond the base behaviour, and no saved state is read here, because the
     * displayed text is rebuilt from scratch in onCreateView each time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Fragment base class requires this super call, and the framework throws an exception
        // if an override of onCreate skips it.
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs whenever the fragment needs a fresh view hierarchy, for example on first display or
     * after the view was destroyed. Each run does the same work: inflate, look up, align, then set
     * the text. Passing false as the attach flag matters because the framework adds the returned
     * view to the container itself, and attaching it here as well would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View myview = inflater.inflate(R.layout.fragment_fragmenttermofuse, container, false);

        // The cast assumes that the view with this id in the inflated layout is a DocumentView. If
        // the layout were changed to a different widget type, this line would throw a
        // ClassCastException when the fragment is shown.
        txtinfotext= (DocumentView) myview.findViewById(R.id.txttermofuse);
        // Alignment is set on the view's document layout parameters rather than on the text.
        // Whichever language branch runs next is therefore justified the same way, filling each
        // line to the full width.
        txtinfotext.getDocumentLayoutParams().setTextAlignment(TextAlignment.JUSTIFIED);

        // The language check is an exact, case-sensitive string comparison. Only the value "GR"
        // selects Greek, and any other value falls through to English. For example, "gr" or "EN"
        // both show English, so English acts as the default for every language code except "GR".
        if(Rhodes.getInstance().getLang().equals("GR")) {
            // The Greek text is one long concatenated literal. Each "\n" ends a paragraph, and a
            // lone "\n" piece adds an empty line, which sets the section headings apart from the
            // paragraphs around them. The line breaks come only from these characters, so
            // reflowing the text means editing the literals, not the layout. Since the English
            // branch holds the same sections, wording changes made here need to be matched there.
            txtinfotext.setText("Πριν χρησιμοποιήσετε την πλατφόρμα, διαβάστε προσεκτικά τους όρους χρήσης. \n" +
                    "\n" +
                    "Για να εισέλθετε στην εφαρμογή, πρέπει να αποδεχθείτε τους Όρους Χρήσης ρητά και ανεπιφύλακτα. \n" +
                    "Οι Όροι Χρήσης ισχύουν για όλους τους χρήστες που έχουν πρόσβαση στην εφαρμογή. \n" +
                    "Με την πρόσβαση ή τη χρήση της εφαρμογής συμφωνείτε να δεσμεύεστε από τους παρόντες Όρους. Εάν διαφωνείτε με οποιοδήποτε μέρος των όρων, τότε δε μπορείτε να έχετε πρόσβαση στην εφαρμογή. \n" +
                    "\n" +
                    "Περιεχόμενο \n" +
                    "\n" +
                    "Το σύνολο του περιεχομένου των πληροφοριών που εμφανίζονται στην εφαρμογή “RHODES ALTEREXO HIKING PATHS” ανήκουν αποκλειστικά και μόνο στην Αρχή Νήσων Παραδείγματος, ενώ προστατεύεται από τους νόμους περί πνευματικής ιδιοκτησίας. \n" +
                    "Απαγορεύεται η αντιγραφή, η αναπαραγωγή, η διανομή, η διάδοση και γενικότερα η χρήση των πληροφοριών καθώς και υπηρεσιών της εφαρμογής “RHODES ALTEREXO HIKING PATHS” από τους επισκέπτες/χρήστες της για οποιοδήποτε άλλο λόγο πέρα από την προσωπική χρήση. Η χρήση των πληροφοριών και των λοιπών υπηρεσιών και στοιχείων που περιέχονται στο δικτυακό αυτό τόπο, με σκοπό εμπορικό, επιτρέπεται μόνο μετά από γραπτή άδεια. Η εφαρμογή “RHODES ALTERECO HIKING PATHS” περιέχει παραπομπές (hyperlinks) σε άλλους δικτυακούς τόπους. Η περιήγηση σε αυτούς, γίνεται αποκλειστικά και μόνο με δική σας ευθύνη. Τα μέλη, χρήστες έχουν την υποχρέωση να σέβονται όλους τους κανόνες του Ελληνικού και Διεθνούς Δικαίου όπως και των κανόνων περί ηθικής τάξης. \n" +
                    "Τέλος, σας γνωρίζουμε ότι δεν αναλαμβάνουμε καμία ευθύνη για τη μη διαθεσιμότητα της εφαρμογής ή για οποιαδήποτε δυσκολία πρόσβασης στο περιεχόμενο αυτής ή οποιασδήποτε άλλης βλάβης δικτύου ως αποτέλεσμα της οποίας η εφαρμογή δεν είναι διαθέσιμη. \n" +
                    "Προσωπικά δεδομένα \n" +
                    "Κατά τη χρήση της εφαρμογής και προκειμένου να ακολουθήστε μία από τις προτεινόμενες περιπατητικές διαδρομές είναι απαραίτητη η ανίχνευση θέσης, ενεργοποιώντας το GPS της συσκευής σας ενώ παράλληλα καταγράφεται τοποθεσία σας σε περίπτωση επείγουσας ανάγκης. \n" +
                    "Η πληροφορία αυτή αποτελεί προσωπικό σας δεδομένο το οποίο καταγράφεται αποκλειστικά και μόνο για τη διασφάλιση της λειτουργίας της αντίστοιχης υπηρεσίας και δεν επιτρέπεται να χρησιμοποιηθεί από οποιονδήποτε τρίτο, χωρίς να τηρηθούν οι διατάξεις του Ν. 2472/97 σχετικά με την προστασία από επεξεργασία δεδομένων προσωπικού χαρακτήρα, όπως αυτός ισχύει κάθε φορά. \n" +
                    "Η εφαρμογή λειτουργεί σύμφωνα με την ισχύουσα ελληνική και κοινοτική νομοθεσία και τηρεί με ασφάλεια τα προσωπικά σας δεδομένα για όσο χρονικό διάστημα διατηρείτε την εφαρμογή στη κινητή σας συσκευή.  \n" +
                    "Τα τηρούμενα στοιχεία του αρχείου δύνανται να κοινοποιηθούν στις αρμόδιες δικαστικές, αστυνομικές και άλλες διοικητικές αρχές κατόπιν νομίμου αιτήματός τους και σύμφωνα με τις κάθε φορά ισχύουσες νομοθετικές διατάξεις. Ο χρήστης έχει, μέσα στα πλαίσια της νομοθεσίας περί απορρήτου των τηλεπικοινωνιών, τα δικαιώματα ενημέρωσης και αντίρρησης που προβλέπουν τα άρθρα 11 έως 13 του Ν. 2472/1997. \n" +
                    "\n" +
                    "Δήλωση απορρήτου \n" +
                    "\n" +
                    "Απαραίτητη προϋπόθεση για τη χρήση της εφαρμογής είναι η γνωστοποίηση από πλευράς της τοποθεσίας σας ενεργοποιώντας το GPS της συσκευής σας.  \n" +
                    "Η εφαρμογή “RHODES ALTERECO HIKING PATHS” ακολουθώντας απαρέγκλιτα τις αρχές της προστασίας των προσωπικών δεδομένων του ατόμου, νόμος Ν2472/97 που προβλέπονται από τους σχετικούς νόμους και διεθνείς συμβάσεις δεν πρόκειται να προβεί σε οποιαδήποτε αθέμιτη και χωρίς την προηγούμενη έγκριση σας χρήση. Η εφαρμογή με κανέναν τρόπο δεν αποκαλύπτει, δημοσιοποιεί, πωλεί, ανταλλάσσει τα προσωπικά στοιχεία και τις πληροφορίες που μας εμπιστεύεστε.  \n" +
                    "\n" +
                    "Λήξη \n" +
                    "\n" +
                    "Σε περίπτωση παράβασης των όρων χρήσης, η πρόσβαση στην εφαρμογή μπορεί να ανασταλεί ή να διακοπεί χωρίς προειδοποίηση. \n" +
                    "Όλες οι προϋποθέσεις των όρων οι οποίες ισχύουν και μετά τη λήξη της χρήσης, ισχύουν περιλαμβανομένων χωρίς περιορισμούς, των διατάξεων περί ιδιοκτησίας, της αποποίησης ευθύνης, της αποζημίωσης και των περιορισμών ευθύνης. \n" +
                    "\n" +
                    "Τροποποιήσεις \n" +
                    "\n" +
                    "Αν μετά την ισχύ των αναθεωρημένων όρων, εξακολουθείτε να έχετε πρόσβαση ή να κάνετε χρήση της Εφαρμογής, αυτομάτως συμφωνείτε ότι δεσμεύεστε από τους αναθεωρημένους όρους. Εάν διαφωνείτε με τους νέους όρους, παρακαλώ διακόψτε τη χρήση της Εφαρμογής. \n" +
                    "\n" +
                    "Επικοινωνία \n" +
                    "\n" +
                    "Αν έχετε τυχόν απορίες σχετικά με τους όρους, παρακαλώ επικοινωνήστε μαζί μας στο ακόλουθο email privacy@authority.example\n");
        }else{
            // The English text uses the same layout rule as the Greek text: a line made of only
            // "\n" inserts a blank line between paragraphs and around each heading. Here a blank
            // line follows every paragraph. This branch is the fallback for every language value
            // other than "GR".
            txtinfotext.setText("Please read the terms of use carefully before using this platform. \n" +
                    "\n" +
                    "In order to log in to the application, you must explicitly and unconditionally accept the Terms of Use. \n" +
                    "\n" +
                    "The Terms of Use apply to all users who have access to the application. \n" +
                    "\n" +
                    "By accessing or using the application you agree to be bound by these Terms. If you do not agree to any of these terms, then you do not have the right to use the application. \n" +
                    "\n" +
                    "Content \n" +
                    "\n" +
                    "The entire content of the information appearing in “RHODES ALTEREXO HIKING PATHS“ belongs exclusively to the Example Islands Authority and it is protected by copyright law. \n" +
                    "\n" +
                    "The visitors/users of “RHODES ALTEREXO HIKING PATHS” may not copy, reproduce, distribute, disseminate and generally use the information and services of the application for any purpose other than personal use. The use of the information and other services and data contained on this site for commercial purposes is only permitted after written consent. The \"RHODES ALTERECO HIKING PATHS\" application contains hyperlinks to other websites. You are solely responsible for visiting them. Members, users have obligations to respect the rules of Greek and international law as well as the ethical rules. \n" +
                    "\n" +
                    "Finally, we want you to know that we do not accept any responsibility whatsoever for unavailability of the application or any difficulty to access its content or any other network failure which may result in the application being unavailable. \n" +
                    "\n" +
                    "Personal Data \n" +
                    "\n" +
                    "When using the app, and in order to follow one of the suggested walking routes, location tracking is necessary by activating the GPS of your device while at the same time your location is being recorded in case of emergency. \n" +
                    "\n" +
                    "This information is considered personal data recorded solely for ensuring the operation of the respective service and may not be used by any third party without complying with the provisions of Law 2472/97 on the protection against personal data processing, as is the case at any time. \n" +
                    "\n" +
                    "The application is in accordance with applicable Greek and Community law and keeps your personal data secure for as long as you have the application installed on your mobile device. \n" +
                    "\n" +
                    "Elements of the personal data file shall be communicated to the competent judicial, police and other administrative authorities at their legal request and in accordance with the applicable laws. The user has, within the scope of the Telecommunications Privacy Act, the right to information and objection provided for in Articles 11 to 13 of Law 2472/1997. \n" +
                    "\n" +
                    "Privacy Statement \n" +
                    "\n" +
                    "In order to use the app it is required to share your location by activating your device's GPS. \n" +
                    "\n" +
                    "The application \"RHODES ALTERECO HIKING PATHS\" strictly following the principles of personal data protection, law N2472 / 97 provided for in the relevant laws and international conventions, will not make any unlawful and without your prior approval use. The application does not in any way disclose, publicize, sell, exchange your personal data and the information you trust with us. \n" +
                    "\n" +
                    "Termination \n" +
                    "\n" +
                    "In case of violation of terms of use, access to the application may be suspended or interrupted without notice. \n" +
                    "\n" +
                    "All terms and conditions that apply after the termination of the use, shall apply, including without limitation, the provisions on ownership, disclaimer, compensation and limitations of liability. \n" +
                    "\n" +
                    "Amendments \n" +
                    "\n" +
                    "If, after the revised terms come into force, you still have access to or use the Application, you automatically agree to be bound by the revised terms. If you do not agree with the new terms, please discontinue your use of the Application. \n" +
                    "\n" +
                    "Contact \n" +
                    "\n" +
                    "If you have any questions about the terms, please contact us at the following email privacy@authority.example");
        }

        // Returns the inflated root rather than the DocumentView, so the framework places the
        // whole layout into the container. The field still points to the text view inside that
        // layout.
        return myview;
    }

}
