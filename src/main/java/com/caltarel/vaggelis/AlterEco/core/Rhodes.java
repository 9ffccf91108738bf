package com.caltarel.vaggelis.AlterEco.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.caltarel.vaggelis.AlterEco.languages.English;
import com.caltarel.vaggelis.AlterEco.languages.German;
import com.caltarel.vaggelis.AlterEco.languages.Greek;
import com.caltarel.vaggelis.AlterEco.languages.Translator;
import com.caltarel.vaggelis.AlterEco.weather.JsonRequestMapping;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The application object. It holds what the screens share: the points of interest of the chosen
 * language, the map mode, the last weather answers, and the helpers for files, network and
 * location. getInstance() is set in onCreate, before any activity starts.
 */
public class Rhodes extends Application {

    private static Rhodes instance;

    private ArrayList<PointOfInterest> pois = new ArrayList<PointOfInterest>();
    /**
     * "GR", "EN", "DE" or "RU". GR is the same default LanguageChooser starts with.
     */
    private String lang = "GR";

    /**
     * Map mode read by the map fragment: nearby shows the seek bar and the "YOU" marker, and
     * helperintexklp picks the data set (0 main map, 1 useful places, 2 Wi-Fi).
     */
    private boolean isnearby = false;
    private int helperintexklp = 0;

    /**
     * The weather for Rhodes town and for the user's place, as WeatherFetcher returned them.
     */
    private JsonRequestMapping current;
    private JsonRequestMapping myLocation;

    public static Rhodes getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Stores the list and its language together, so every screen reads texts in that language.
     */
    public void setPois(ArrayList<PointOfInterest> pois, String lang) {
        this.pois = pois;
        this.lang = lang;
    }

    public ArrayList<PointOfInterest> getPois() {
        return pois;
    }

    public String getLang() {
        return lang;
    }

    /**
     * Greek for "GR", German for "DE", and English for every other language, Russian included.
     */
    public Translator getTranslator() {
        if (lang.equals("GR")) {
            return new Greek();
        } else if (lang.equals("DE")) {
            return new German();
        }
        return new English();
    }

    /**
     * Returns the route POI (first level 1) whose second level is the route number n, or null
     * when the list has none.
     */
    public PointOfInterest getpoisofruteswithsecondlevel(int n) {
        for (PointOfInterest poi : pois) {
            if (Integer.valueOf(poi.getCustom_fields().getFirst_level()) == 1
                    && Integer.valueOf(poi.getCustom_fields().getSecond_level()) == n) {
                return poi;
            }
        }
        return null;
    }

    /**
     * The main map's set: routes (first level 1) and sights (first level 2). The map's filter
     * dialog offers only these two, so Wi-Fi (8), useful places (20-23) and the rest stay off it.
     */
    public ArrayList<PointOfInterest> getPoisektosdiadromeskaiwifi() {
        return withFirstLevel(1, 2);
    }

    /**
     * Useful places: transport, hospitals, police and services (first levels 20 to 23).
     */
    public ArrayList<PointOfInterest> getxrisima() {
        return withFirstLevel(20, 23);
    }

    /**
     * Wi-Fi points (first level 8).
     */
    public ArrayList<PointOfInterest> getwifi() {
        return withFirstLevel(8, 8);
    }

    /**
     * The POIs whose first level lies between low and high, both included, in list order.
     */
    ArrayList<PointOfInterest> withFirstLevel(int low, int high) {
        ArrayList<PointOfInterest> result = new ArrayList<PointOfInterest>();
        for (PointOfInterest poi : pois) {
            int level = Integer.valueOf(poi.getCustom_fields().getFirst_level());
            if (level >= low && level <= high) {
                result.add(poi);
            }
        }
        return result;
    }

    public boolean getIsnearby() {
        return isnearby;
    }

    public void setIsnearby(boolean isnearby) {
        this.isnearby = isnearby;
    }

    public int getHelperintexklp() {
        return helperintexklp;
    }

    public void setHelperintexklp(int helperintexklp) {
        this.helperintexklp = helperintexklp;
    }

    public JsonRequestMapping getCurrent() {
        return current;
    }

    public void setCurrent(JsonRequestMapping current) {
        this.current = current;
    }

    public JsonRequestMapping getmyLocation() {
        return myLocation;
    }

    public void setmyLocation(JsonRequestMapping myLocation) {
        this.myLocation = myLocation;
    }

    /**
     * The newest last known fix over all providers (a disabled one has none), or null when there
     * is none or the location permission is missing.
     */
    public Location getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return best;
    }

    /**
     * The user's latitude, or that of Rhodes town when no fix is known.
     */
    public double getMyStandarLat() {
        Location location = getLocation();
        return location != null ? location.getLatitude() : 36.443159;
    }

    /**
     * The user's longitude, or that of Rhodes town when no fix is known.
     */
    public double getMyStandarLon() {
        Location location = getLocation();
        return location != null ? location.getLongitude() : 28.225555;
    }

    /**
     * The folder of the offline data (<LANG>.json, photos and the copied assets) in the app's
     * private files. It is made on first use.
     */
    public File getOfflineData() {
        File folder = new File(getFilesDir(), "offline-data");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Copies every file of the assets root (route1.json to route7.json, testdiadromi.txt) into the
     * offline data folder, replacing older copies. Folders the platform adds to the root, such as
     * "images" or "webkit", are skipped: they have entries of their own, or, as under Robolectric,
     * their files are listed with the folder in the name ("images/clock_font.png").
     */
    public void copyAssets() {
        File folder = getOfflineData();
        String[] names;
        try {
            names = getAssets().list("");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        for (String name : names) {
            // A failure on one file is printed and the others are still copied.
            try {
                if (name.contains("/") || getAssets().list(name).length > 0) {
                    continue;
                }
                InputStream in = getAssets().open(name);
                OutputStream out = new FileOutputStream(new File(folder, name));
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when the active network is connected, whether Wi-Fi or mobile.
     */
    public boolean isConnectionPossible() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Tells the user that a connection is needed and opens the wireless settings. It is called
     * from activities but starts the settings from the application, so the new task flag is set.
     */
    public void mandatoryInternetConnection() {
        Toast.makeText(getApplicationContext(), "Enable wifi or mobile internet", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Frees a view tree before its activity goes: drops the background drawables' callbacks and
     * removes the children of every group. Adapter views are walked but not emptied, because
     * they do not support removeAllViews. A null view (an id missing from the layout) is ignored.
     */
    public void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}
