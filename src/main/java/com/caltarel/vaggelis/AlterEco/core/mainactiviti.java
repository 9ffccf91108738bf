package com.caltarel.vaggelis.AlterEco.core;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.forecast.forecast;
import com.caltarel.vaggelis.AlterEco.listofarticle.fragmentlistofArticle;
import com.caltarel.vaggelis.AlterEco.lists.PoiListanamesa;
import com.caltarel.vaggelis.AlterEco.mapServices.MapActivity;
import com.caltarel.vaggelis.AlterEco.routes.RoutingActivity;
import com.caltarel.vaggelis.AlterEco.weather.JsonRequestMapping;
import com.caltarel.vaggelis.AlterEco.weather.WeatherActivity;
import com.caltarel.vaggelis.AlterEco.weather.WeatherFetcher;
import com.caltarel.vaggelis.AlterEco.weather.WeatherServiceReceiver;

/**
 * The main menu: a wheel of 12 sectors. Turning it shows the name of the sector now selected, and
 * a tap opens that sector. Fragments replace the container and go on the back stack, so Back
 * returns to the wheel; activities are started. It implements WeatherServiceReceiver.TaskCallbacks
 * so WeatherFetcher can report back here.
 */
public class mainactiviti extends AppCompatActivity implements WeatherServiceReceiver.TaskCallbacks {

    /**
     * Sector names, index for index with the sectors: 0 routes, 1 sights, 2 map, 3 nearby,
     * 4 useful places, 5 Wi-Fi, 6 recommended, 7 multimedia, 8 weather, 9 tourist services,
     * 10 terms of use, 11 directions.
     */
    private static final String[] namesGR = {"Διαδρομές", "Αξιοθέατα", "Χάρτης", "Γύρω σας",
            "Χρήσιμα σημεία", "Σημεία Wi-Fi", "Προτεινόμενα", "Πολυμέσα", "Καιρός",
            "Τουριστικές υπηρεσίες", "Όροι χρήσης", "Οδηγίες διαδρομής"};
    private static final String[] namesEN = {"Routes", "Sights", "Map", "Nearby",
            "Useful places", "Wi-Fi points", "Recommended", "Multimedia", "Weather",
            "Tourist services", "Terms of use", "Directions"};
    private static final String[] namesDE = {"Wanderwege", "Sehenswürdigkeiten", "Karte", "In der Nähe",
            "Nützliche Orte", "WLAN-Punkte", "Empfohlen", "Multimedia", "Wetter",
            "Touristische Dienste", "Nutzungsbedingungen", "Wegbeschreibung"};
    private static final String[] namesRU = {"Маршруты", "Достопримечательности", "Карта", "Рядом",
            "Полезные места", "Точки Wi-Fi", "Рекомендуемые", "Мультимедиа", "Погода",
            "Туристические услуги", "Условия использования", "Навигация"};

    private String[] names;
    private View wheelpanel;
    private TextView txtsector;
    private WheelMenu wheelMenu;
    private WeatherServiceReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainactiviti);

        // Greek, German and Russian have their own names; any other language gets English.
        String lang = Rhodes.getInstance().getLang();
        if (lang.equals("GR")) {
            names = namesGR;
        } else if (lang.equals("DE")) {
            names = namesDE;
        } else if (lang.equals("RU")) {
            names = namesRU;
        } else {
            names = namesEN;
        }

        wheelpanel = findViewById(R.id.wheelpanel);
        txtsector = (TextView) findViewById(R.id.txtsector);
        wheelMenu = (WheelMenu) findViewById(R.id.wheelmenu);

        // The image is set before the first layout, because the wheel scales it then. Sector k of
        // the image lies k x 30 degrees clockwise from the top, which is where the wheel reads it.
        wheelMenu.setDivCount(names.length);
        wheelMenu.setWheelImage(R.drawable.wheel_menu);
        txtsector.setText(names[wheelMenu.getSelectedPosition()]);

        // The listener must be set before the first touch, because the wheel calls it without a
        // null check while dragging.
        wheelMenu.setWheelChangeListener(new WheelMenu.WheelChangeListener() {
            @Override
            public void onSelectionChange(int position) {
                txtsector.setText(names[position]);
            }

            @Override
            public void onSelectionChangedegre(int position) {
                txtsector.setText(names[position]);
            }

            @Override
            public void oncheck(int position) {
                openSector(position);
            }
        });

        // The wheel comes back when Back has emptied the back stack, i.e. no sector fragment is
        // shown any more.
        getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getFragmentManager().getBackStackEntryCount() == 0) {
                    wheelpanel.setVisibility(View.VISIBLE);
                }
            }
        });
        // After a recreation the restored fragment is shown again, so the wheel stays hidden.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            wheelpanel.setVisibility(View.GONE);
        }

        receiver = new WeatherServiceReceiver(new Handler());
        receiver.setParent(this);
    }

    /**
     * Back first closes the sector fragment shown in the container; the back stack listener then
     * shows the wheel again. With no fragment shown, Back leaves the menu as usual. The
     * fragments are platform ones, which the support activity's own Back does not pop.
     */
    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the sector at position, in the order of the names.
     */
    private void openSector(int position) {
        switch (position) {
            case 0:
                showFragment(new Fragment1());
                break;
            case 1:
                showFragment(new fragmentlistofArticle());
                break;
            case 2:
                showMap(false, 0);
                break;
            case 3:
                showMap(true, 0);
                break;
            case 4:
                showMap(false, 1);
                break;
            case 5:
                showMap(false, 2);
                break;
            case 6:
                showRecommended();
                break;
            case 7:
                showFragment(new PolimesaFragment());
                break;
            case 8:
                fetchWeather();
                break;
            case 9:
                showFragment(new FragmentTouristikesIpiresies());
                break;
            case 10:
                showFragment(new Fragmenttermofuse());
                break;
            case 11:
                startActivity(new Intent(this, RoutingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the container with fragment and hides the wheel. The transaction goes on the back
     * stack, so Back removes the fragment and brings the wheel back.
     */
    private void showFragment(Fragment fragment) {
        wheelpanel.setVisibility(View.GONE);
        getFragmentManager().beginTransaction()
                .replace(R.id.fragmentcontainer, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The map fragment reads its mode from Rhodes when the map is ready, so the mode is stored
     * first: nearby or not, and the data set (0 main map, 1 useful places, 2 Wi-Fi).
     */
    private void showMap(boolean nearby, int helper) {
        Rhodes.getInstance().setIsnearby(nearby);
        Rhodes.getInstance().setHelperintexklp(helper);
        showFragment(new MapActivity());
    }

    /**
     * Opens the list of recommended POIs (first level 9); proteinomena 70 gives the list its
     * recommended header.
     */
    private void showRecommended() {
        Intent intent = new Intent(this, PoiListanamesa.class);
        intent.putExtra("pois", Rhodes.getInstance().withFirstLevel(9, 9));
        intent.putExtra("proteinomena", 70);
        startActivity(intent);
    }

    /**
     * Starts WeatherFetcher for Rhodes town and the user's place (Rhodes town again when no fix is
     * known). The answer comes back through returnWeather or recoverFromError.
     */
    private void fetchWeather() {
        Intent intent = new Intent(this, WeatherFetcher.class);
        intent.putExtra("receiver", receiver);
        intent.putExtra("lat", Rhodes.getInstance().getMyStandarLat());
        intent.putExtra("lon", Rhodes.getInstance().getMyStandarLon());
        startService(intent);
    }

    /**
     * Both answers are stored in Rhodes, where WeatherActivity reads them. WeatherFetcher sends no
     * forecasts, so those two are null and not used.
     */
    @Override
    public void returnWeather(JsonRequestMapping weather, JsonRequestMapping myLocation,
                              forecast forecast1, forecast forecast2) {
        Rhodes.getInstance().setCurrent(weather);
        Rhodes.getInstance().setmyLocation(myLocation);
        startActivity(new Intent(this, WeatherActivity.class));
    }

    /**
     * The download failed: the user is told and stays on the wheel.
     */
    @Override
    public void recoverFromError() {
        if (Rhodes.getInstance().getLang().equals("GR")) {
            Toast.makeText(getApplicationContext(), "Δεν ήταν δυνατή η λήψη του καιρού", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), "The weather could not be downloaded", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void serviceFinshed() {

    }
}
