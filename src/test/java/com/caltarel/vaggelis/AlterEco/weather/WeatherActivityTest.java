package com.caltarel.vaggelis.AlterEco.weather;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.StandIn;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.core.mainactiviti;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    /**
     * With the user in Lindos, the Weather sector fetches Rhodes town and Lindos and opens the
     * weather screen with the answers for those two places, in English.
     */
    @Test
    public void theWeatherSectorShowsRhodesTheForecastAndMyLocation() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location lindos = new Location(LocationManager.GPS_PROVIDER);
        lindos.setLatitude(36.0917);
        lindos.setLongitude(28.085);
        lindos.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) menu.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, lindos);

        Journey.openSector(menu, 8);
        Journey.runStartedService(menu);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), next.getComponent().getClassName());
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class, next).setup().get();

        JSONArray rhodes = days("EN", "36.443159,28.225555");
        assertNotNull(Rhodes.getInstance().getCurrent().getForecast().getTxtForecast());
        assertEquals("RHODES", text(screen, "txttopothesia"));
        assertEquals(date("EEE,dd-MM-yyyy", rhodes, 0), text(screen, "txtimerominia"));
        assertEquals(rhodes.getJSONObject(0).getString("conditions"), text(screen, "txtTemperature"));
        assertEquals(celsius(rhodes, 0, "low") + "°C ", text(screen, "txtmintemperature"));
        assertEquals(celsius(rhodes, 0, "high") + "°C", text(screen, "txtmaxtemperature"));
        assertEquals(rhodes.getJSONObject(0).getInt("avehumidity") + "%", text(screen, "txtigrasiatext"));
        for (int i = 0; i < 7; i++) {
            assertEquals(date("dd-MM-yyyy", rhodes, i), text(screen, "mera" + (i + 1)));
            assertEquals(celsius(rhodes, i, "low") + "°C", text(screen, "txtmera" + (i + 1) + "temperaturemin"));
            assertEquals(celsius(rhodes, i, "high") + "°C", text(screen, "txtmera" + (i + 1) + "temperaturemax"));
        }

        JSONArray mine = days("EN", "36.0917,28.085");
        assertEquals("Lindos", text(screen, "txttopothesia2"));
        assertEquals(date("EEE,dd-MM-yyyy", mine, 0), text(screen, "txtimerominia2"));
        assertEquals(celsius(mine, 0, "low") + " °C", text(screen, "txtmintemperature2"));
        assertEquals(celsius(mine, 0, "high") + " °C", text(screen, "txtmaxtemperature2"));
        assertEquals(mine.getJSONObject(0).getJSONObject("avewind").getInt("kph") + "Kph", text(screen, "txtanemostext2"));

        assertEquals("Humidity", text(screen, "txtigrasia2"));
        TabHost tabs = screen.findViewById(R.id.root);
        int[] contents = {R.id.tab1, R.id.tab2, R.id.tab3};
        String[] titles = {"CURRENT", "FORECAST", "MY LOCATION"};
        for (int i = 0; i < 3; i++) {
            TabHost.TabSpec tab = shadowOf(tabs).getSpecByTag("tab" + (i + 1));
            assertEquals(contents[i], shadowOf(tab).getContentViewId());
            assertEquals(titles[i], ((TextView) shadowOf(tab).getIndicatorAsView().findViewById(R.id.title)).getText().toString());
        }
    }

    /** In Greek, with no fix: the Greek answers for Rhodes town in both places, Greek labels. */
    @Test
    public void inGreekWithoutAFixBothPlacesAreRhodesTownInGreek() throws Exception {
        mainactiviti menu = Journey.mainMenu(R.id.greek);
        Journey.openSector(menu, 8);
        Journey.runStartedService(menu);
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        assertEquals("ΡΟΔΟΣ", text(screen, "txttopothesia"));
        assertEquals("Ρόδος", text(screen, "txttopothesia2"));
        JSONArray rhodes = days("GR", "36.443159,28.225555");
        String today = GREEK_DAYS[Integer.parseInt(date("u", rhodes, 0)) - 1] + date(",dd-MM-yyyy", rhodes, 0);
        assertEquals(today, text(screen, "txtimerominia"));
        assertEquals(today, text(screen, "txtimerominia2"));
        // Saturday, 19 December 2026, at noon UTC.
        assertTrue(screen.epochToDate("1797681600").startsWith("Σάβ,"));
        assertEquals("Υγρασία", text(screen, "txtigrasia"));
        assertEquals(days("GR", "36.443159,28.225555").getJSONObject(0).getString("conditions"), text(screen, "txtTemperature2"));
        TabHost.TabSpec tab = shadowOf((TabHost) screen.findViewById(R.id.root)).getSpecByTag("tab3");
        TextView title = shadowOf(tab).getIndicatorAsView().findViewById(R.id.title);
        assertEquals("ΤΟΠΟΘΕΣΙΑ ΜΟΥ", title.getText().toString());
        assertEquals(11f, title.getTextSize(), 0.01f);
    }

    /** An answer without a forecast is reported, and the screen still opens with its tabs. */
    @Test
    public void anAnswerWithoutAForecastIsReportedOnAScreenThatStillOpens() throws Exception {
        StandIn.up();
        Journey.chooseLanguage(R.id.english);
        JsonRequestMapping none = new ObjectMapper().readValue("{\"response\":{\"version\":\"0.1\",\"error\":"
                + "{\"type\":\"querynotfound\",\"description\":\"No cities match your search query\"}}}", JsonRequestMapping.class);
        Rhodes.getInstance().setCurrent(none);
        Rhodes.getInstance().setmyLocation(none);
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        assertEquals("Unavailable weather data. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf((TabHost) screen.findViewById(R.id.root)).getSpecByTag("tab3"));
    }

    /** A second start in Greek before the first is answered: each caller gets the weather of its own place. */
    @Test
    public void eachStartOfTheFetcherAnswersItsOwnCallerForItsOwnPlace() throws Exception {
        StandIn.up();
        Journey.chooseLanguage(R.id.greek);
        List<String> lindos = new ArrayList<>();
        List<String> faliraki = new ArrayList<>();
        ServiceController<WeatherFetcher> fetcher = Robolectric.buildService(WeatherFetcher.class).create();
        fetcher.withIntent(start(36.0917, 28.085, lindos)).startCommand(0, 1);
        fetcher.withIntent(start(36.34, 28.2, faliraki)).startCommand(0, 2);
        for (int i = 0; i < 100 && lindos.size() + faliraki.size() < 2; i++) {
            Journey.settle(100);
        }
        assertEquals(Arrays.asList("Λίνδος"), lindos);
        assertEquals(Arrays.asList("Φαληράκι"), faliraki);
    }

    /** A start of the fetcher for the place, whose answer adds the place's name to cities. */
    private static Intent start(double lat, double lon, List<String> cities) {
        return new Intent().putExtra("lat", lat).putExtra("lon", lon).putExtra("receiver", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                if (code == 66) {
                    cities.add(((JsonRequestMapping) data.getSerializable("myLocation")).getLocation().getCity());
                }
            }
        });
    }

    /** With the weather server out of reach the user is told and stays on the wheel. */
    @Test
    public void anUnreachableWeatherServerGivesAMessageOnTheWheel() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        StandIn.unreachable();
        Journey.openSector(menu, 8);
        Journey.runStartedService(menu);
        assertEquals("The weather could not be downloaded", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.wheelpanel).getVisibility());
    }

    private static final String[] GREEK_DAYS = {"Δευ", "Τρί", "Τετ", "Πέμ", "Παρ", "Σάβ", "Κυρ"};

    /** The stand-in's forecast days for the place in the language. */
    private static JSONArray days(String lang, String latLon) throws Exception {
        URL url = new URL("http://api.wunderground.com/api/K/geolookup/forecast10day/lang:" + lang + "/q/" + latLon + ".json");
        try (InputStream in = url.openStream()) {
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return new JSONObject(body).getJSONObject("forecast").getJSONObject("simpleforecast").getJSONArray("forecastday");
        }
    }

    private static String date(String pattern, JSONArray days, int i) throws Exception {
        long epoch = Long.parseLong(days.getJSONObject(i).getJSONObject("date").getString("epoch"));
        return new SimpleDateFormat(pattern, Locale.US).format(new java.util.Date(epoch * 1000));
    }

    private static String celsius(JSONArray days, int i, String which) throws Exception {
        return days.getJSONObject(i).getJSONObject(which).getString("celsius");
    }

    private static String text(Activity screen, String id) {
        int res = screen.getResources().getIdentifier(id, "id", screen.getPackageName());
        return ((TextView) screen.findViewById(res)).getText().toString();
    }
}
