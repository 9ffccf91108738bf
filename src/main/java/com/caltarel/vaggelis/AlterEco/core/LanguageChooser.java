/*
 * Lets the user pick a content language (GR, DE, RU or EN) and loads the points of interest for
 * it. Each click handler checks whether a connection is possible or a cached <code>.json exists in
 * the offline data directory. It then calls fetch, which starts the DataFetcher service with this
 * activity's ServiceResultReceiver and the language code, and may show a progress dialog. The
 * service answers through the TaskCallbacks methods. returnPois stores the list in Rhodes under
 * the chosen language and opens mainactiviti, while recoverFromError shows a DownloadError dialog.
 * The static progressBar is the state that the handlers and the callbacks share.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.install.DataFetcher;
import com.caltarel.vaggelis.AlterEco.install.ServiceResultReceiver;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import java.io.File;
import java.util.ArrayList;

public class LanguageChooser extends AppCompatActivity implements ServiceResultReceiver.TaskCallbacks {

    /**
     * Static so every click handler and service callback works on one dialog. Each handler except
     * greekSelected replaces it with a new instance before fetching, and greekSelected uses the
     * one built in onCreate.
     */
    public static ProgressDialog progressBar = null;
    private File offlineData;
    private ServiceResultReceiver receiver;
    /**
     * Defaults to GR. Every click handler overwrites it before calling fetch, and returnPois reads
     * it to file the received list under that language.
     */
    private String selectedLanguage = "GR";




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_chooser);



        // Restores triedOnce after recreation, using the same key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            triedOnce = savedInstanceState.getBoolean("triedOnce");


        }
        Log.e("","ssss");
        // If an OutOfMemoryError is thrown during this setup it is only logged and onCreate
        // carries on, so receiver, offlineData or progressBar can be left null.
        try {

            receiver = new ServiceResultReceiver(new Handler());
            offlineData = Rhodes.getInstance().getOfflineData();

            // Hands this activity, which implements TaskCallbacks, to the receiver that fetch
            // later passes to DataFetcher.
            receiver.setParent(this);

            progressBar = new ProgressDialog(this);
            progressBar.setCancelable(false);
            progressBar.setMessage("Downloading Data...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        }catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        getSupportActionBar().hide();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("triedOnce",triedOnce);
    }

    private boolean triedOnce = false;

    public void greekSelected(View v) {

        selectedLanguage = "GR";
        // The cache path is offlineData plus the code, so GR gives <offlineData>/GR.json. A
        // possible connection wins; without one the fetch still runs if that file exists,
        // otherwise Rhodes is asked to report that a connection is required.
        boolean useOffline =  new File(this.offlineData + "/" + selectedLanguage + ".json").exists();
        if(Rhodes.getInstance().isConnectionPossible()) {
            fetch("GR");
        } else if(useOffline) {
            fetch("GR");
        } else {
            // no offline data and no internet connection
            Rhodes.getInstance().mandatoryInternetConnection();
        }
    }

    public void germanclick(View v){
        // Fresh non-cancelable horizontal dialog for this request, with the same setup as in
        // onCreate.
        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(false);
        progressBar.setMessage("Downloading Data...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        selectedLanguage = "DE";
        // Same decision as greekSelected, checked against DE.json.
        boolean useOffline =  new File(this.offlineData + "/" + selectedLanguage + ".json").exists();
        if(Rhodes.getInstance().isConnectionPossible()) {
            fetch("DE");
        } else if(useOffline) {
            fetch("DE");
        } else {
            // no offline data and no internet connection
            Rhodes.getInstance().mandatoryInternetConnection();
        }
    }

    public void rusianclick(View v){
        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(false);
        progressBar.setMessage("Downloading Data...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        selectedLanguage = "RU";
        // Same decision as greekSelected, checked against RU.json.
        boolean useOffline =  new File(this.offlineData + "/" + selectedLanguage + ".json").exists();
        if(Rhodes.getInstance().isConnectionPossible()) {
            fetch("RU");
        } else if(useOffline) {
            fetch("RU");
        } else {
            // no offline data and no internet connection
            Rhodes.getInstance().mandatoryInternetConnection();
        }
    }

    public void englishSelected(View v) {

        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(false);
        progressBar.setMessage("Downloading Data...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        selectedLanguage = "EN";
        // Same decision as greekSelected, checked against EN.json.
        boolean useOffline =  new File(this.offlineData + "/" + selectedLanguage + ".json").exists();
        if(Rhodes.getInstance().isConnectionPossible()) {

            fetch("EN");
        } else if(useOffline) {
            fetch("EN");
        } else {
            // no offline data and no internet connection
            Rhodes.getInstance().mandatoryInternetConnection();
        }

    }



    /**
     * Starts DataFetcher with the receiver and the language code as extras, then decides whether
     * to show the dialog. If GR.json is absent the dialog is always shown; otherwise it is shown
     * only when the chosen language's file is missing. Example: GR.json cached and RU.json not, so
     * choosing RU shows the dialog and choosing GR does not.
     */
    private void fetch(String lang) {
        Intent intent = new Intent(this, DataFetcher.class);
        intent.putExtra("receiver", receiver);
        intent.putExtra("language",lang);
        startService(intent);

        Log.e("eleos","eleos");


        if(new File(this.offlineData + "/" + "GR.json").exists() == false) {
            // The isShowing check keeps a repeated click from calling show on a dialog that is
            // already visible.
            if(!progressBar.isShowing()) {
                progressBar.show();

            }

        } else {
            boolean useOffline =  new File(this.offlineData + "/" + selectedLanguage + ".json").exists();
            if(!useOffline) {
                if(!progressBar.isShowing()) {
                    progressBar.show();
                }
            }
        }
    }


    /**
     * Called through the receiver when the service ends; it only dismisses the dialog.
     */
    @Override
    public void serviceFinshed() {
        if(progressBar.isShowing()){
            progressBar.dismiss();
        }

    }

    @Override
    public void recoverFromError() {
        // The progress dialog is closed before DownloadError is shown, so the two do not overlap.
        if(progressBar.isShowing()){
            progressBar.dismiss();
        }

        DownloadError de = new DownloadError(this);
        de.show();

    }

    @Override
    public void returnPois(ArrayList<PointOfInterest> pois) {
        if (progressBar.isShowing()) {
            progressBar.dismiss();
        }
        // The size log is wrapped so that a null list cannot abort the callback before the data is
        // stored and the next screen opens.
        try {
            Log.e("megethos listas pou prepei na einai miden", "ti ston poutso." + pois.size());
        }catch (Exception e){
            e.printStackTrace();
        }
        Rhodes.getInstance().setPois(pois,selectedLanguage);


        try{
            Log.e("megethos listas pou prepei na einai miden", "ti ston poutso." + Rhodes.getInstance().getPois().size());
        }catch (Exception e){
            e.printStackTrace();
        }

        Log.e("I glossa pou dialexa","i glosa pou dialexa einai: "+ selectedLanguage);

        Log.e("den pas puthena","den pas puthena");
        Log.e("===============","====================================");
        for(int i=0;i<Rhodes.getInstance().getPois().size();i++){
            Log.e("elarefileee","elarefileee::"+Rhodes.getInstance().getPois().get(i).getPost_title());


        }
        Log.e("tora?","tora?:"+Rhodes.getInstance().getLocation());

        // Starts mainactiviti; this activity is not finished here.
        Intent myIntent = new Intent(this, mainactiviti.class);
        startActivity(myIntent);



    }
}
