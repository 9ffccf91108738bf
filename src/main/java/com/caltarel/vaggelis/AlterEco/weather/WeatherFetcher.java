package com.caltarel.vaggelis.AlterEco.weather;

import android.app.Service;
import android.content.Intent;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.forecast.forecast;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URL;

// Downloads the weather for the fixed location and for the location passed in the intent,
// and sends the results back through the ResultReceiver given in the intent.
public class WeatherFetcher extends Service {

    private String currentUrl = "http://api.wunderground.com/api/YOUR_WUNDERGROUND_API_KEY/geolookup/forecast10day/lang:GR/q/36.443159,28.225555.json";
    private String forecastUrl = "http://api.openweathermap.org/data/2.5/forecast/daily?lat=36.443159&lon=28.225555&units=metric&cnt=7&mode=json&appid=YOUR_OPENWEATHERMAP_APP_ID";
    /**
     * LATTTT and LONNNN are replaced in onStartCommand, in a copy, so each start of the same
     * instance asks for its own coordinates.
     */
    private String myLocationUrl = "http://api.wunderground.com/api/YOUR_WUNDERGROUND_API_KEY/geolookup/forecast10day/lang:GR/q/LATTTT,LONNNN.json";
    private String forecastLocUrl = "http://api.openweathermap.org/data/2.5/forecast/daily?lat=LATTTT&lon=LONNNN&units=metric&cnt=2&mode=json&appid=YOUR_OPENWEATHERMAP_APP_ID";
    LocationManager myLocation;
    private double lon;
    private double lat;
    private Intent intent;

    public WeatherFetcher() {

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    /**
     * GR keeps the Greek wunderground URLs, and any other language uses lang:EN copies of both.
     * Missing "lat" and "lon" extras become 0. The intent is kept because the "receiver" extra is
     * read from it after the download.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if(Rhodes.getInstance().getLang().equals("GR")){
            lon = intent.getDoubleExtra("lon", 0);
            lat = intent.getDoubleExtra("lat", 0);
            this.intent = intent;
            // Needs lat And lon inorder to run the forecast in the target locations
            String myLocationUrl = this.myLocationUrl.replace("LATTTT", Double.toString(lat));
            myLocationUrl = myLocationUrl.replace("LONNNN", Double.toString(lon));
            forecastLocUrl = forecastLocUrl.replace("LATTTT", Double.toString(lat));
            forecastLocUrl = forecastLocUrl.replace("LONNNN", Double.toString(lon));

            // AsyncTask keeps the network calls off the main thread.
            Downloader task = new Downloader(currentUrl, forecastUrl, myLocationUrl);
            task.execute();

        } else {

            String currentUrl = "http://api.wunderground.com/api/YOUR_WUNDERGROUND_API_KEY/geolookup/forecast10day/lang:EN/q/36.443159,28.225555.json";
            String myLocationUrl = "http://api.wunderground.com/api/YOUR_WUNDERGROUND_API_KEY/geolookup/forecast10day/lang:EN/q/LATTTT,LONNNN.json";
            lon = intent.getDoubleExtra("lon", 0);
            lat = intent.getDoubleExtra("lat", 0);
            this.intent = intent;
            myLocationUrl = myLocationUrl.replace("LATTTT", Double.toString(lat));
            myLocationUrl = myLocationUrl.replace("LONNNN", Double.toString(lon));
            forecastLocUrl = forecastLocUrl.replace("LATTTT", Double.toString(lat));
            forecastLocUrl = forecastLocUrl.replace("LONNNN", Double.toString(lon));

            Downloader task = new Downloader(currentUrl, forecastUrl, myLocationUrl);
            task.execute();
        }

        // The service is not restarted after the process is killed, so this method never receives
        // a null intent from a restart.
        return START_NOT_STICKY;
    }

    /**
     * Downloads the fixed-location and chosen-location responses in the background. It reports to
     * the receiver on the main thread.
     */
    private class Downloader extends AsyncTask<String, Integer, String> {

        private String currentUrl;
        private String forecastUrl;
        private String myLocationUrl;
        forecast forecast;
        JsonRequestMapping current;
        forecast forecast2;
        JsonRequestMapping myLocation;
        // The start that made this download, whose receiver gets its answer.
        private Intent intent = WeatherFetcher.this.intent;

        public Downloader(String currentUrl, String forecastUrl, String myLocationUrl) {

            this.currentUrl = currentUrl;
            this.forecastUrl = forecastUrl;
            this.myLocationUrl = myLocationUrl;

        }

        @Override
        protected String doInBackground(String... arg0) {
            String result;
            try {
                Log.e("MEXRI EDO ERXETE", "MEXRI EDO EXETE sto do in backgraund");
                ObjectMapper mapper = new ObjectMapper();
                // The fixed location is fetched first, so if it fails the second request is never
                // made. Any download or parse failure turns the whole result into "not done".
                current = mapper.readValue(new URL(currentUrl), JsonRequestMapping.class);
                ObjectMapper mapper2 = new ObjectMapper();
                myLocation = mapper2.readValue(new URL(myLocationUrl), JsonRequestMapping.class);

                result = "done";

            } catch (Exception e) {
                e.printStackTrace();
                result = "not done";
                Log.e("SKATAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "SKATAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            // On success, code 0 is sent first and then code 66 with the data. On failure, only
            // code -1 is sent. Both paths stop the service.
            WeatherFetcher.this.intent = intent;
            if (result.equals("done")) {

                signalReceiver(0, "ncc");
                returnWeather(current, myLocation);

            } else {

                signalReceiver(-1, "");

            }

            stopSelf();
        }

    }

    // Sends a result code and a message to the receiver given in the intent
    private void signalReceiver(int resultCode, String message) {

        // Loads the intent data and the bundle that is send back to the signaling Activity
        ResultReceiver parent = intent.getParcelableExtra("receiver");
        // The intent must carry a ResultReceiver under "receiver".
        Bundle bundle = new Bundle();

        bundle.putString("result", message);
        parent.send(resultCode, bundle);

    }


    // Sends the downloaded weather to the receiver with result code 66
    private void returnWeather(JsonRequestMapping current, JsonRequestMapping myLocation) {

        // Code 66 is the value WeatherServiceReceiver treats as delivered weather. Only "weather"
        // and "myLocation" are put in the bundle.
        ResultReceiver parent = intent.getParcelableExtra("receiver");
        Bundle bundle = new Bundle();
        bundle.putSerializable("weather", current);
        bundle.putSerializable("myLocation", myLocation);
        parent.send(66, bundle);

    }

}
