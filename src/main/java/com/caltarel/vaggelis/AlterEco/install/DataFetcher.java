package com.caltarel.vaggelis.AlterEco.install;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;

import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

// Loads the POIs of the language given in the intent and sends them back through the
// ResultReceiver given in the intent. With a connection they are downloaded with their photos and
// cached as <offline-data>/<LANG>.json; without one the cached file is read.
public class DataFetcher extends Service {

    private String poisUrl = "http://content.example/pois/LANGGG.json";
    private Intent intent;

    public DataFetcher() {

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * The intent is kept because the "receiver" extra is read from it after the work is done.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        this.intent = intent;
        // AsyncTask keeps the network and file work off the main thread.
        Downloader task = new Downloader(intent.getStringExtra("language"));
        task.execute();

        return START_NOT_STICKY;
    }

    /**
     * Downloads or reads the POIs in the background. It reports to the receiver on the main thread.
     */
    private class Downloader extends AsyncTask<String, Integer, String> {

        private String lang;
        ArrayList<PointOfInterest> pois;

        public Downloader(String lang) {

            this.lang = lang;

        }

        @Override
        protected String doInBackground(String... arg0) {
            String result;
            File offlineData = Rhodes.getInstance().getOfflineData();
            File cache = new File(offlineData, lang + ".json");
            ObjectMapper mapper = new ObjectMapper();
            try {
                // A connection takes priority, as in LanguageChooser: a failed download is an
                // error even when a cached file exists.
                if (Rhodes.getInstance().isConnectionPossible()) {
                    try (InputStream in = open(poisUrl.replace("LANGGG", lang))) {
                        pois = mapper.readValue(in, new TypeReference<ArrayList<PointOfInterest>>() {});
                    }
                    // Each photo is saved under the last part of its URL
                    for (PointOfInterest poi : pois) {
                        ArrayList<String> localPhotosUrl = new ArrayList<String>();
                        for (String photo : poi.getPhotos()) {
                            String path = new URL(photo).getPath();
                            File file = new File(offlineData, path.substring(path.lastIndexOf('/') + 1));
                            save(photo, file);
                            localPhotosUrl.add(file.getAbsolutePath());
                        }
                        poi.setLocalPhotosUrl(localPhotosUrl);
                    }
                    mapper.writeValue(cache, pois);
                } else {
                    pois = mapper.readValue(cache, new TypeReference<ArrayList<PointOfInterest>>() {});
                }

                result = "done";

            } catch (Exception e) {
                // Any download, parse or file failure turns the whole result into "not done".
                e.printStackTrace();
                result = "not done";
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            // On success, code 1 is sent first and then code 66 with the list. On failure, only
            // code -1 is sent. Both paths stop the service.
            if (result.equals("done")) {

                signalReceiver(1, "done");
                returnPois(pois);

            } else {

                signalReceiver(-1, "");

            }

            stopSelf();
        }

    }

    // Opens the url; any answer other than 200 is an error
    private InputStream open(String url) throws IOException {

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection.getInputStream();

    }

    // Downloads the url into the file
    private void save(String url, File file) throws IOException {

        try (InputStream in = open(url); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }

    }

    // Sends a result code and a message to the receiver given in the intent
    private void signalReceiver(int resultCode, String message) {

        ResultReceiver parent = (ResultReceiver) intent.getParcelableExtra("receiver");
        Bundle bundle = new Bundle();

        bundle.putString("result", message);
        parent.send(resultCode, bundle);

    }

    // Sends the list to the receiver with result code 66
    private void returnPois(ArrayList<PointOfInterest> pois) {

        ResultReceiver parent = (ResultReceiver) intent.getParcelableExtra("receiver");
        Bundle bundle = new Bundle();
        bundle.putSerializable("pois", pois);
        parent.send(66, bundle);

    }

}
