/*
 * Shows a weather screen with three tabs: today's conditions for Rhodes, a seven-day Rhodes
 * forecast, and today's conditions for the user's location. All of it is read from the object
 * returned by Rhodes.getInstance(), through getCurrent() and getmyLocation(). onCreate fills the
 * layout views in a fixed order: current weather first, then my-location and forecast inside one
 * catch, then it builds the TabHost so its three tab specs point at those already-filled
 * containers. Text is chosen by comparing the language code to GR, EN, DE and RU. Dates come from
 * epoch-second strings turned into day-month-year text by the two epoch helpers, and icons load
 * asynchronously through Glide from a URL built from each day's icon name.
 */
package com.caltarel.vaggelis.AlterEco.weather;

import android.app.LocalActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;

import java.io.InputStream;
import java.net.URL;

public class WeatherActivity extends AppCompatActivity {

    /**
     * Created in the constructor with this activity and singleMode false; initializeTabHost must
     * call dispatchCreate on it before tabs.setup receives it.
     */
    private LocalActivityManager mLocalActivityManager;
    /**
     * Found in onCreate from R.id.root; initializeTabHost adds the three tabs to it, and the
     * change listener set in onCreate recolors their headers.
     */
    private TabHost tabs;

    private WebView webview;

    /**
     * The three indicator fields hold the inflated tab header views whose title text is set per
     * language in initializeTabHost.
     */
    private View currentIndicator;
    private View forecastIndicator;
    private View myLocationIndicator;
    private ImageView imgpaules;

    /**
     * Read once when the activity object is constructed, unlike the other language checks, which
     * call getLang() again each time; epochToDate and the my-location title size use this captured
     * value.
     */
    private String trans = Rhodes.getInstance().getLang();

    private WebView webviewThreeSixty;

    /**
     * Builds the LocalActivityManager at construction so it already exists when onCreate reaches
     * initializeTabHost.
     */
    public WeatherActivity()
    {
        mLocalActivityManager = new LocalActivityManager(this, false);
    }

    @Override
    public void onDestroy(){
        // Only requests a collection; the runtime may ignore it.
        System.gc();

        // clearCache(true) removes disk cache files as well as the memory cache; the null checks
        // let destruction continue when a WebView field was never set.
        if(webview != null){
            webview.clearCache(true);
        }

        if(webviewThreeSixty != null){
            webviewThreeSixty.clearCache(true);
        }

        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);

        setContentView(R.layout.weather);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Depends on the previous line having installed the toolbar as the action bar, otherwise
        // getSupportActionBar() would return null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The navigation arrow goes through onBackPressed, so it behaves the same as the device
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must be looked up before initializeTabHost and the tab listener below use it.
        tabs = (TabHost)findViewById(R.id.root);

        // Runs outside the try below because it catches its own exceptions and shows the
        // unavailable-data toast itself.
        initializeCurrent();
        // As in initializeCurrent, missing data stops the filling and the labels keep what was set.
        try {
            initializemyLocation();
            // Runs only if initializemyLocation finished without throwing, so a failure in the
            // my-location data also leaves the whole seven-day forecast unfilled.
            initializeforecast();
        } catch (Exception ex) {
            Log.e("", "Gia na doume tora!! Mesa sto exception");
        }
        // Called after the tab contents are filled; the saved Bundle passed here goes on to
        // dispatchCreate of the local activity manager.
        initializeTabHost(savedInstanceState);

        TextView txtigrasia1 = (TextView) findViewById(R.id.txtigrasia);
        TextView txtigrasia2 = (TextView) findViewById(R.id.txtigrasia2);
        TextView txtanemos1 = (TextView) findViewById(R.id.txtanemos);
        TextView txtanemos2 = (TextView) findViewById(R.id.txtanemos2);
        
        // Only EN, DE and RU replace the humidity and wind labels; for GR or any other code the
        // layout's own text stays. Each branch calls getLang() afresh rather than using trans.
        if (Rhodes.getInstance().getLang().equals("EN")) {
            txtigrasia1.setText("Humidity");
            txtigrasia2.setText("Humidity");
            txtanemos1.setText("Average wind");
            txtanemos2.setText("Average wind");
        }else if (Rhodes.getInstance().getLang().equals("DE")) {
            txtigrasia1.setText("Luftfeuchtigkeit");
            txtigrasia2.setText("Luftfeuchtigkeit");
            txtanemos1.setText("Wind");
            txtanemos2.setText("Wind");
        }else if (Rhodes.getInstance().getLang().equals("RU")) {
            txtigrasia1.setText("влажность");
            txtigrasia2.setText("влажность");
            txtanemos1.setText("ветер");
            txtanemos2.setText("ветер");
        }




        // Set after initializeTabHost has added the tabs, so the first selection of tab 0 happens
        // with no listener and is colored by the loop in initializeTabHost instead.
        tabs.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

                // To Set the Default Color for all the Tabs in the TabWidget
                for(int i = 0; i < tabs.getTabWidget().getChildCount(); i++) {
                    // Resetting every header to white is what removes the highlight from the
                    // previously selected tab; only the current one is then recolored.
                    tabs.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
                }

                // To set the Selected Color for the current Tab in TabWidget
                tabs.getTabWidget().getChildAt(tabs.getCurrentTab()).setBackgroundColor(Color.parseColor("#b0c8ff"));
            }
        });



    }

    /**
     * Reads forecastday entries 0 to 6 with nothing caught here. The Rhodes forecast list must
     * hold at least seven days, or get throws to onCreate, which catches it.
     */
    private void initializeforecast() {
        TextView forecastName = (TextView) findViewById(R.id.forecastName);

        // Any language code other than GR, including EN, DE and RU, gets the Latin title.
        if (Rhodes.getInstance().getLang().equals("GR")) {

            forecastName.setText("ΡΟΔΟΣ");

        }else {
            forecastName.setText("RHODES");
        }


        // Each of the seven blocks below reads forecastday entry i and fills the views meraN,
        // txtmeraNtemperaturemin, txtmeraNtemperaturemax and imgiconN, with N equal to i plus one.
        // A throw midway leaves the earlier days filled and the later ones untouched.
        TextView forecastDate1 = (TextView) findViewById(R.id.mera1);
        forecastDate1.setText(epochToDateForcast(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getDate().getEpoch()));

        TextView forMin1 = (TextView) findViewById(R.id.txtmera1temperaturemin);
        // The unit suffix is joined to getCelsius()'s value by string concatenation, with no
        // formatting or rounding here.
        forMin1.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getLow().getCelsius() + "°C");

        TextView forMax1 = (TextView) findViewById(R.id.txtmera1temperaturemax);
        forMax1.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getHigh().getCelsius() + "°C");

        ImageView forweatherIcon1 = (ImageView) findViewById(R.id.imgicon1);
        // Loaded with the application context, so Glide ties the request to the application's
        // lifetime rather than to this activity. The URL is the fixed icon path, then the day's
        // icon name, then .gif.
        Glide.with(getApplicationContext())
                .load("http://icons.wxug.com/i/c/k/" + Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getIcon()  + ".gif")
                .into(forweatherIcon1);

        TextView forecastDate2 = (TextView) findViewById(R.id.mera2);
        forecastDate2.setText(epochToDateForcast(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(1).getDate().getEpoch()));

        TextView forMin2 = (TextView) findViewById(R.id.txtmera2temperaturemin);
        forMin2.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(1).getLow().getCelsius() + "°C");

        TextView forMax2 = (TextView) findViewById(R.id.txtmera2temperaturemax);
        forMax2.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(1).getHigh().getCelsius() + "°C");

        ImageView forweatherIcon2 = (ImageView) findViewById(R.id.imgicon2);
        Glide.with(getApplicationContext())
                .load("http://icons.wxug.com/i/c/k/" + Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(1).getIcon()  + ".gif")
                .into(forweatherIcon2);

        TextView forecastDate3 = (TextView) findViewById(R.id.mera3);
        forecastDate3.setText(epochToDateForcast(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(2).getDate().getEpoch()));

        TextView forMin3 = (TextView) findViewById(R.id.txtmera3temperaturemin);
        forMin3.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(2).getLow().getCelsius() + "°C");

        TextView forMax3 = (TextView) findViewById(R.id.txtmera3temperaturemax);
        forMax3.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(2).getHigh().getCelsius() + "°C");

        ImageView forweatherIcon3 = (ImageView) findViewById(R.id.imgicon3);
        Glide.with(getApplicationContext())
                .load("http://icons.wxug.com/i/c/k/" + Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(2).getIcon()  + ".gif")
                .into(forweatherIcon3);

        TextView forecastDate4 = (TextView) findViewById(R.id.mera4);
        forecastDate4.setText(epochToDateForcast(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(3).getDate().getEpoch()));

        TextView forMin4 = (TextView) findViewById(R.id.txtmera4temperaturemin);
        forMin4.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(3).getLow().getCelsius() + "°C");

        TextView forMax4 = (TextView) findViewById(R.id.txtmera4temperaturemax);
        forMax4.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(3).getHigh().getCelsius() + "°C");

        ImageView forweatherIcon4 = (ImageView) findViewById(R.id.imgicon4);
        Glide.with(getApplicationContext())
                .load("http://icons.wxug.com/i/c/k/" + Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(3).getIcon()  + ".gif")
                .into(forweatherIcon4);

        TextView forecastDate5 = (TextView) findViewById(R.id.mera5);
        forecastDate5.setText(epochToDateForcast(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(4).getDate().getEpoch()));

        TextView forMin5 = (TextView) findViewById(R.id.txtmera5temperaturemin);
        forMin5.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(4).getLow().getCelsius() + "°C");

        TextView forMax5 = (TextView) findViewById(R.id.txtmera5temperaturemax);
        forMax5.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(4).getHigh().getCelsius() + "°C");

        ImageView forweatherIcon5 = (ImageView) findViewById(R.id.imgicon5);
        Glide.with(getApplicationContext())
                .load("http://icons.wxug.com/i/c/k/" + Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(4).getIcon()  + ".gif")
                .into(forweatherIcon5);

        TextView forecastDate6 = (TextView) findViewById(R.id.mera6);
        forecastDate6.setText(epochToDateForcast(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(5).getDate().getEpoch()));

        TextView forMin6 = (TextView) findViewById(R.id.txtmera6temperaturemin);
        forMin6.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(5).getLow().getCelsius() + "°C");

        TextView forMax6 = (TextView) findViewById(R.id.txtmera6temperaturemax);
        forMax6.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(5).getHigh().getCelsius() + "°C");

        ImageView forweatherIcon6 = (ImageView) findViewById(R.id.imgicon6);
        Glide.with(getApplicationContext())
                .load("http://icons.wxug.com/i/c/k/" + Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(5).getIcon()  + ".gif")
                .into(forweatherIcon6);

        TextView forecastDate7 = (TextView) findViewById(R.id.mera7);
        forecastDate7.setText(epochToDateForcast(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(6).getDate().getEpoch()));

        TextView forMin7 = (TextView) findViewById(R.id.txtmera7temperaturemin);
        forMin7.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(6).getLow().getCelsius() + "°C");

        TextView forMax7 = (TextView) findViewById(R.id.txtmera7temperaturemax);
        forMax7.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(6).getHigh().getCelsius() + "°C");

        ImageView forweatherIcon7 = (ImageView) findViewById(R.id.imgicon7);

        Glide.with(getApplicationContext())
                .load("http://icons.wxug.com/i/c/k/" + Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(6).getIcon()  + ".gif")
                .into(forweatherIcon7);

    }

    /**
     * Reads entry 0 of the myLocation forecast with nothing caught here; onCreate catches what
     * missing or empty data throws.
     */
    private void initializemyLocation() {
        // The title here is the city name from the my-location data, not a fixed string as on the
        // Rhodes tabs.
        TextView currentName = (TextView) findViewById(R.id.txttopothesia2);
        currentName.setText(Rhodes.getInstance().getmyLocation().getLocation().getCity());

        TextView currentDate = (TextView) findViewById(R.id.txtimerominia2);
        // epochToDate gives a date prefixed with the weekday, whereas the forecast rows use
        // epochToDateForcast without the weekday.
        currentDate.setText(epochToDate(Rhodes.getInstance().getmyLocation().getForecast().getSimpleforecast().getForecastday().get(0).getDate().getEpoch()));

        TextView currentTemp = (TextView) findViewById(R.id.txtTemperature2);
        currentTemp.setText(Rhodes.getInstance().getmyLocation().getForecast().getSimpleforecast().getForecastday().get(0).getConditions());

        TextView currentHumidity = (TextView) findViewById(R.id.txtigrasiatext2);
        currentHumidity.setText(Rhodes.getInstance().getmyLocation().getForecast().getSimpleforecast().getForecastday().get(0).getAvehumidity() + "%");

        TextView currentWind = (TextView) findViewById(R.id.txtanemostext2);
        currentWind.setText(Rhodes.getInstance().getmyLocation().getForecast().getSimpleforecast().getForecastday().get(0).getAvewind().getKph() + "Kph");

        ImageView weatherIcon =  (ImageView) findViewById(R.id.imgweatherIcon2);
        Glide.with(getApplicationContext())
                .load("http://icons.wxug.com/i/c/k/" + Rhodes.getInstance().getmyLocation().getForecast().getSimpleforecast().getForecastday().get(0).getIcon()  + ".gif")
                .into(weatherIcon);

        TextView currentMin = (TextView) findViewById(R.id.txtmintemperature2);
        currentMin.setText(Rhodes.getInstance().getmyLocation().getForecast().getSimpleforecast().getForecastday().get(0).getLow().getCelsius() + " °C");

        TextView currentMax = (TextView) findViewById(R.id.txtmaxtemperature2);
        currentMax.setText(Rhodes.getInstance().getmyLocation().getForecast().getSimpleforecast().getForecastday().get(0).getHigh().getCelsius() + " °C");

    }

    /**
     * Fills the current-weather tab from entry 0 of getCurrent()'s forecast and catches any
     * exception itself. On failure it logs and shows a long toast in GR, EN, DE or RU; any other
     * language code gets no toast. Labels set before the throw keep their new text.
     */
    private void initializeCurrent() {


        // Today's weather for Rhodes
        try{
            TextView currentName = (TextView) findViewById(R.id.txttopothesia);
            // Only GR gets the Greek title; every other code, known or not, gets RHODES.
            if (Rhodes.getInstance().getLang().equals("GR")) {

                currentName.setText("ΡΟΔΟΣ");

            }else {
                currentName.setText("RHODES");
            }


            TextView currentDate = (TextView) findViewById(R.id.txtimerominia);
            currentDate.setText(epochToDate(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getDate().getEpoch()));

            TextView currentTemp = (TextView) findViewById(R.id.txtTemperature);
            currentTemp.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getConditions());

            TextView currentHumidity = (TextView) findViewById(R.id.txtigrasiatext);
            currentHumidity.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getAvehumidity() + "%");

            TextView currentWind = (TextView) findViewById(R.id.txtanemostext);
            currentWind.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getAvewind().getKph() + " kph");

            ImageView weatherIcon =  (ImageView) findViewById(R.id.imgweatherIcon);

            Glide.with(getApplicationContext())
                    .load("http://icons.wxug.com/i/c/k/" +Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getIcon()  + ".gif")
                    .into(weatherIcon);

            TextView currentMin = (TextView) findViewById(R.id.txtmintemperature);
            currentMin.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getLow().getCelsius() + "°C ");

            TextView currentMax = (TextView) findViewById(R.id.txtmaxtemperature);
            currentMax.setText(Rhodes.getInstance().getCurrent().getForecast().getSimpleforecast().getForecastday().get(0).getHigh().getCelsius() + "°C");

        }catch (Exception ex)
        {
            Log.e("", "Gia na doume tora!! Mesa sto exception");

            if (Rhodes.getInstance().getLang().equals("GR")) {

                Toast.makeText(getApplicationContext(), "Mη διαθέσιμα καιρικά στοιχεία. Παρακαλώ δοκιμάστε αργότερα.", Toast.LENGTH_LONG).show();

            }else if (Rhodes.getInstance().getLang().equals("EN")) {

                Toast.makeText(getApplicationContext(), "Unavailable weather data. Please try again later.", Toast.LENGTH_LONG).show();

            }else if (Rhodes.getInstance().getLang().equals("DE")) {

                Toast.makeText(getApplicationContext(), "Nicht verfügbare Wetterdaten. Bitte versuchen Sie es später erneut.", Toast.LENGTH_LONG).show();

            }else if (Rhodes.getInstance().getLang().equals("RU")) {

                Toast.makeText(getApplicationContext(), "Недоступные данные о погоде. Пожалуйста, попробуйте позже.", Toast.LENGTH_LONG).show();

            }
        }

    }



    /**
     * Turns an epoch-seconds string into day-month-year text for the forecast rows. The seconds
     * are multiplied by 1000 because Date takes milliseconds, and Date.toString() has the form
     * "EEE MMM dd HH:mm:ss zzz yyyy", so split parts 1, 2 and 5 are month, day and year. In UTC,
     * "1500000000" becomes Fri Jul 14 02:40:00 UTC 2017 and the method returns "14-07-2017". The
     * date follows the device's default time zone.
     */
    public  String epochToDateForcast(String str) {
        // A null or non-numeric string throws NumberFormatException, which propagates to the catch
        // in the calling initializer.
        long epoch = Long.parseLong(str);


        java.util.Date expiry = new java.util.Date(epoch * 1000);
        String[] parts = expiry.toString().split(" ");
        String month = parts[1];
        String day = parts[2];
        String year = parts[5];

        // Each English month abbreviation maps to its two-digit number; a value matching none of
        // the twelve branches is returned unchanged.
        if(month.equals("Oct")){
            month = "10";
        }else if(month.equals("Nov")){
            month = "11";
        }else if(month.equals("Dec")){
            month = "12";
        }else if(month.equals("Jan")){
            month = "01";
        }else if(month.equals("Feb")){
            month = "02";
        }else if(month.equals("Mar")){
            month = "03";
        }else if(month.equals("Apr")){
            month = "04";
        }else if(month.equals("May")){
            month = "05";
        }else if(month.equals("Jun")){
            month = "06";
        }else if(month.equals("Jul")){
            month = "07";
        }else if(month.equals("Aug")){
            month = "08";
        }else if(month.equals("Sep")){
            month = "09";
        }

        return  day + "-" + month + "-" + year;
    }

    /**
     * Parses exactly like epochToDateForcast, but also keeps split part 0, the weekday, and puts
     * it in front. With trans equal to GR and a UTC clock, "1500000000" returns "Παρ,14-07-2017";
     * with any other language it returns "Fri,14-07-2017".
     */
    public  String epochToDate(String str) {
        long epoch = Long.parseLong(str);


        java.util.Date expiry = new java.util.Date(epoch * 1000);
        String[] parts = expiry.toString().split(" ");
        String weekday = parts[0];
        String month = parts[1];
        String day = parts[2];
        String year = parts[5];

        if(month.equals("Oct")){
            month = "10";
        }else if(month.equals("Nov")){
            month = "11";
        }else if(month.equals("Dec")){
            month = "12";
        }else if(month.equals("Jan")){
            month = "01";
        }else if(month.equals("Feb")){
            month = "02";
        }else if(month.equals("Mar")){
            month = "03";
        }else if(month.equals("Apr")){
            month = "04";
        }else if(month.equals("May")){
            month = "05";
        }else if(month.equals("Jun")){
            month = "06";
        }else if(month.equals("Jul")){
            month = "07";
        }else if(month.equals("Aug")){
            month = "08";
        }else if(month.equals("Sep")){
            month = "09";
        }

        // A weekday is replaced by its Greek form only when the chosen language is "GR".
        // Otherwise the English abbreviation is kept.
        if(weekday.equals("Tue")){
            if(trans.equals("GR")){
                weekday = "Τρί";
            }
        }else if(weekday.equals("Wed")){
            if(trans.equals("GR")){
                weekday = "Τετ";
            }
        }else if(weekday.equals("Thu")){
            if(trans.equals("GR")){
                weekday = "Πέμ";
            }
        }else if(weekday.equals("Fri")){
            if(trans.equals("GR")){
                weekday = "Παρ";
            }
        }else if(weekday.equals("Sat")){
            if(trans.equals("GR")){
                weekday = "Σάβ";
            }
        }else if(weekday.equals("Sun")){
            if(trans.equals("GR")){
                weekday = "Κυρ";
            }
        }else if(weekday.equals("Mon")){
            if(trans.equals("GR")){
                weekday = "Δευ";
            }
        }

        // No space follows the comma, so the result always has the shape weekday,dd-MM-yyyy.
        return   weekday + "," + day + "-" + month + "-" + year;
    }

    /**
     * Writes nothing into outstate and does not call super, so nothing from this method reaches
     * the Bundle that onCreate later hands to dispatchCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outstate)
    {

    }

    /**
     * Wires the three tabs to the pre-filled layout containers tab1, tab2 and tab3, each with an
     * inflated header view. dispatchCreate must run before setup hands the manager to the TabHost.
     * Tabs are added as current, forecast, then my location, so indices 0, 1 and 2 follow that
     * order, which both the highlight loop and the tab listener rely on.
     */
    private void initializeTabHost(Bundle args) {


        mLocalActivityManager.dispatchCreate(args);
        tabs.setup(mLocalActivityManager);

        // Current weather tab
        TabHost.TabSpec spec1 = tabs.newTabSpec("tab1");

        spec1.setContent(R.id.tab1);
        // Inflated against the tab widget for layout parameters but not attached (false), because
        // setIndicator and addTab attach it later.
        currentIndicator = LayoutInflater.from(WeatherActivity.this).inflate(R.layout.current_indicator, tabs.getTabWidget(), false);

        // For a language code outside GR, EN, DE and RU, the title keeps the layout's text; the
        // same holds for the other two headers.
        if (Rhodes.getInstance().getLang().equals("GR")) {

            ((TextView)currentIndicator.findViewById(R.id.title)).setText("ΤΡΕΧΟΥΣΑ");

        }else if (Rhodes.getInstance().getLang().equals("EN")) {
            ((TextView)currentIndicator.findViewById(R.id.title)).setText("CURRENT");
        }else if (Rhodes.getInstance().getLang().equals("DE")) {
            ((TextView)currentIndicator.findViewById(R.id.title)).setText("Aktueller");
        }else if (Rhodes.getInstance().getLang().equals("RU")) {
            ((TextView)currentIndicator.findViewById(R.id.title)).setText("текущее");
        }

        spec1.setIndicator(currentIndicator);
        tabs.addTab(spec1);


        // Forecast tab
        TabHost.TabSpec spec2 = tabs.newTabSpec("tab2");

        spec2.setContent(R.id.tab2);
        forecastIndicator = LayoutInflater.from(WeatherActivity.this).inflate(R.layout.prediction_indicator, tabs.getTabWidget(), false);

        if (Rhodes.getInstance().getLang().equals("GR")) {
            ((TextView)forecastIndicator.findViewById(R.id.title)).setText("ΠΡΟΒΛΕΨΗ");

        }else if (Rhodes.getInstance().getLang().equals("EN")) {
            ((TextView)forecastIndicator.findViewById(R.id.title)).setText("FORECAST");
        }else if (Rhodes.getInstance().getLang().equals("DE")) {
            ((TextView)forecastIndicator.findViewById(R.id.title)).setText("Vorhersage");
        }else if (Rhodes.getInstance().getLang().equals("RU")) {
            ((TextView)forecastIndicator.findViewById(R.id.title)).setText("прогноз");
        }


        spec2.setIndicator(forecastIndicator);
        tabs.addTab(spec2);

        // My location tab
        TabHost.TabSpec spec3 = tabs.newTabSpec("tab3");

        spec3.setContent(R.id.tab3);
        myLocationIndicator = LayoutInflater.from(WeatherActivity.this).inflate(R.layout.add_indicator, tabs.getTabWidget(), false);

        // The smaller title size is for Greek.
        if(trans.equals("GR")){
            ((TextView)myLocationIndicator.findViewById(R.id.title)).setTextSize(11);
        }

        if (Rhodes.getInstance().getLang().equals("GR")) {

            ((TextView)myLocationIndicator.findViewById(R.id.title)).setText("ΤΟΠΟΘΕΣΙΑ ΜΟΥ");

        }else if (Rhodes.getInstance().getLang().equals("EN")) {
            ((TextView)myLocationIndicator.findViewById(R.id.title)).setText("MY LOCATION");
        }else if (Rhodes.getInstance().getLang().equals("DE")) {
            ((TextView)myLocationIndicator.findViewById(R.id.title)).setText("Mein Standort");
        }else if (Rhodes.getInstance().getLang().equals("RU")) {
            ((TextView)myLocationIndicator.findViewById(R.id.title)).setText("мое место..");
        }

        spec3.setIndicator(myLocationIndicator);
        tabs.addTab(spec3);


        // To set the background for current Tab
        for(int j = 0; j < tabs.getTabWidget().getChildCount(); j++) {
            if (j == 0) {
                tabs.getTabWidget().getChildAt(j).setBackgroundColor(Color.parseColor("#b0c8ff"));
            } else {
                tabs.getTabWidget().getChildAt(j).setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
    }


    /**
     * Fetches a bitmap from the first URL argument in doInBackground, off the UI thread, and
     * passes it to onPostExecute. onPostExecute runs on the UI thread and sets the bitmap on the
     * ImageView given to the constructor.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            // Any exception, such as a malformed URL or a failed connection, is logged and leaves
            // the result null.
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            // A null result from a failed download clears whatever image the view was showing.
            bmImage.setImageBitmap(result);
        }
    }
}
