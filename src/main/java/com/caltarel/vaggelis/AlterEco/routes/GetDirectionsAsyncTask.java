/*
 * Computes a route off the UI thread. It reads a JSON array of MappedGeojson from the URL in
 * params[0] with Jackson, then GMapV2Direction turns it into a Document, a LatLng path and a list
 * of instructions. A progress dialog is shown before the work starts and dismissed afterwards. Any
 * failure is stored in a field, and onPostExecute reads it on the UI thread to choose between
 * calling RoutingActivity.handleGetDirectionsResult and showing a toast.
 */
package com.caltarel.vaggelis.AlterEco.routes;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.model.LatLng;

import java.net.URL;
import java.util.ArrayList;

import org.w3c.dom.Document;

public class GetDirectionsAsyncTask extends AsyncTask<String, Object, ArrayList<LatLng>> {

    public static final String USER_CURRENT_LAT = "user_current_lat";
    public static final String USER_CURRENT_LONG = "user_current_long";
    public static final String DESTINATION_LAT = "destination_lat";
    public static final String DESTINATION_LONG = "destination_long";
    public static final String DIRECTIONS_MODE = "directions_mode";

    private RoutingActivity activity;
    /**
     * Set in the background and read in onPostExecute, since an exception cannot be thrown across
     * threads.
     */
    private Exception exception;
    private ProgressDialog progressDialog;
    private MappedGeojson[] jsonRequest;
    private ArrayList<String> instructions;

    /**
     * Constructor passing parent activity
     *
     * @param activity
     */
    public GetDirectionsAsyncTask(RoutingActivity activity) {
        this.activity = activity;
    }

    public void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Calculating directions");
        progressDialog.show();
    }

    /**
     * Runs on the UI thread after doInBackground. The route, the raw features and the instructions
     * are handed over only when no exception was stored, and nothing is done once the activity is
     * destroyed, as its window and map are gone.
     */
    public void onPostExecute(ArrayList result) {
        if (activity.isDestroyed()) {
            return;
        }
        progressDialog.dismiss();
        if (exception == null) {
            activity.handleGetDirectionsResult(result,jsonRequest,instructions);
        } else {
            processException();
        }
    }

    @Override
    protected ArrayList<LatLng> doInBackground(String... params) {

        ArrayList<LatLng> direction = null;

        try {


            ObjectMapper mapper = new ObjectMapper();
            // A missing params[0] or a bad URL throws here and is caught below, so the user sees
            // the error toast.
            jsonRequest = mapper.readValue(new URL(params[0]), MappedGeojson[].class);

             GMapV2Direction md = new GMapV2Direction();
             // The Document is built from the fetched features, and the path and the instructions
             // are then read from the same md.
             Document doc = md.getDocument(jsonRequest);
             direction = md.getDirection(doc);
             instructions = md.getInstructions();





        } catch (Exception e) {
            exception = e;
        }

        // This stays null after a failure, but onPostExecute then takes the exception branch and
        // never passes it on.
        return direction;
    }

    private void processException() {
        Toast.makeText(activity, "Error retriving data", Toast.LENGTH_LONG).show();
    }
}
