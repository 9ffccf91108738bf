/*
 * Drives the map fragment that the wheel's sectors 2 to 5 open, checking its markers, cluster
 * lists, info windows, filter dialog, location radius and map-type switch. The field menu ties the
 * helpers together: open or the filter test sets it, and fragment, fragmentView, filterRows and
 * assertOpensArticle read it, so it must be set before they run. Markers are drawn asynchronously,
 * so each test waits through drawn before reading them. shownTitles turns the map into a set of
 * titles by tapping every cluster and reading its dialog's rows, so clustered and single points
 * compare alike.
 */
package com.caltarel.vaggelis.AlterEco.mapServices;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Article;
import com.caltarel.vaggelis.AlterEco.core.RouteArticle;
import com.caltarel.vaggelis.AlterEco.core.mainactiviti;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map fragment in its four modes, opened from the main menu's wheel. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /**
     * Held in a TreeSet, like every title set here, so comparisons ignore order; the main map
     * shows these along with the routes, and the Sights filter shows only these.
     */
    private static final Set<String> SIGHTS = titles("Palace of the Grand Master", "Acropolis of Lindos",
            "Acropolis of Rhodes", "Tsambika Monastery", "Ancient Kamiros");

    /**
     * Each test replaces it through open or directly; getNextStartedActivity on it hands out each
     * started intent once.
     */
    private mainactiviti menu;

    @Test
    public void mainMapClustersRoutesAndSightsAndAClusterRowOpensItsScreen() throws Exception {
        GoogleMap map = open(2);
        // The main map starts on this fixed target.
        assertEquals(new LatLng(36.213629, 28.116528), map.getCameraPosition().target);
        Set<String> expected = titles("Medieval Town trail", "Filerimos hill trail", "Valley of the Butterflies",
                "Profitis Ilias forest", "Lindos path", "Kritinia castle trail", "Monolithos castle trail");
        expected.addAll(SIGHTS);
        // Seven routes and five sights make twelve titles, whether they show as single markers or
        // inside clusters.
        assertEquals(expected, shownTitles(map));

        // The Lindos cluster holds a sight and a route: each row opens its own screen.
        ListView rows = clusterRows(map, "Acropolis of Lindos");
        // Both rows are tapped in the same open dialog, and each tap's intent is consumed before
        // the next tap.
        tapRow(rows, "Acropolis of Lindos");
        assertOpensArticle("202");
        tapRow(rows, "Lindos path");
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(RouteArticle.class.getName(), next.getComponent().getClassName());
        // Positions 4 here and 6 in the next test match the zero-based order of the routes listed
        // above.
        assertEquals(4, next.getIntExtra("position", -1));
    }

    @Test
    public void infoWindowTapOpensTheSightOrTheRoute() throws Exception {
        GoogleMap map = open(2);
        // The marker must be titled on its own, since marker() skips clusters; its info window
        // shows the title in titleid.
        map.clickMarker(marker(map, "Tsambika Monastery"));
        assertEquals("Tsambika Monastery", ((TextView) map.getInfoWindowView().findViewById(R.id.titleid)).getText().toString());
        map.clickInfoWindow();
        assertOpensArticle("204");

        map.clickMarker(marker(map, "Monolithos castle trail"));
        map.clickInfoWindow();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(RouteArticle.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("position", -1));
    }

    @Test
    public void filterRedrawsTheChosenSetAndTheSwitchTogglesTheMapTypeOnceTheMapIsReady() throws Exception {
        menu = Journey.mainMenu();
        Journey.tapSector(menu, 2);
        // tapSector plus executePendingTransactions attaches the fragment at once, so its view can
        // be read before the map is ready.
        menu.getFragmentManager().executePendingTransactions();
        View switchMap = fragmentView().findViewById(R.id.swichmap);
        // Before the map is ready a tap has nothing to switch.
        switchMap.performClick();
        Journey.settle(100);
        GoogleMap map = drawn(fragment().getMap(), null);
        ListView rows = filterRows();
        // Row 1 of the filter list reads Sights.
        assertEquals("Sights", rows.getAdapter().getItem(1));
        tapRow(rows, "Sights");
        // drawn with a null before waits only for a non-empty set that stays unchanged for about
        // half a second.
        assertEquals(SIGHTS, shownTitles(drawn(map, null)));

        // The first tap after the map is ready gives hybrid and the second gives normal, so the
        // early tap left the switch's state untouched.
        switchMap.performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        switchMap.performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    }

    @Test
    public void nearbyShowsYouAndThePoisWithinTheSeekBarRadius() throws Exception {
        // Permission and a GPS last known location at Lindos, stamped with the current time, are
        // set before the fragment opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location lindos = new Location(LocationManager.GPS_PROVIDER);
        lindos.setLatitude(36.0910);
        lindos.setLongitude(28.0880);
        lindos.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, lindos);

        GoogleMap map = open(3);
        // The YOU marker and the camera both sit on that location.
        assertEquals(new LatLng(36.0910, 28.0880), marker(map, "YOU").getPosition());
        assertEquals(new LatLng(36.0910, 28.0880), map.getCameraPosition().target);
        // Thirteen titles, YOU included, before any radius is chosen.
        assertEquals(13, shownTitles(map).size());

        // Dragging the upright bar near its bottom sets 2 km: only the Lindos sight and route stay
        // (the Wi-Fi point 200 m away belongs to another map).
        List<Marker> before = map.getMarkers();
        View seek = fragmentView().findViewById(R.id.seekBar1);
        assertEquals(View.VISIBLE, seek.getVisibility());
        // The press starts at mid height and the release lands at 0.9925 of the height; the
        // distance label then reads 2.
        touch(seek, MotionEvent.ACTION_DOWN, 0.5f);
        touch(seek, MotionEvent.ACTION_UP, 0.9925f);
        assertEquals("2", ((TextView) fragmentView().findViewById(R.id.txtdistance)).getText().toString());
        // Passing the markers from before the drag makes drawn wait for a new list rather than
        // return the old one.
        assertEquals(titles("YOU", "Acropolis of Lindos", "Lindos path"), shownTitles(drawn(map, before)));
    }

    @Test
    public void usefulPlacesShowTheirContactInfoAndFilterByKindAndOpenTheirArticle() throws Exception {
        // Sector 4 shows four useful places.
        GoogleMap map = open(4);
        assertEquals(titles("Bus station", "General Hospital of Rhodes", "Police station", "Tourist information"),
                shownTitles(map));
        // The hospital is reached through a cluster row, while the bus station is reached through
        // its own marker.
        tapRow(clusterRows(map, "General Hospital of Rhodes"), "General Hospital of Rhodes");
        assertOpensArticle("2101");

        // In this mode the first row of the filter sends code 20 (transport).
        tapRow(filterRows(), "Routes");
        assertEquals(titles("Bus station"), shownTitles(drawn(map, null)));
        map.clickMarker(marker(map, "Bus station"));
        // The info text is the title, a --- line and the contact line, joined by newlines.
        assertEquals("Bus station\n---\nTel. +30 22410 02001",
                ((TextView) map.getInfoWindowView().findViewById(R.id.titleid)).getText().toString());
        map.clickInfoWindow();
        assertOpensArticle("2001");
    }

    @Test
    public void wifiMapShowsTheWifiPointsWithoutAFilterAndTheirOwnInfo() throws Exception {
        // Sector 5 shows two Wi-Fi points and hides the filter icon as INVISIBLE, not GONE.
        GoogleMap map = open(5);
        assertEquals(titles("Wi-Fi Mandraki harbour", "Wi-Fi Lindos square"), shownTitles(map));
        assertEquals(View.INVISIBLE, fragmentView().findViewById(R.id.imgfilter).getVisibility());
        map.clickMarker(marker(map, "Wi-Fi Mandraki harbour"));
        // With no contact line the text ends right after ---.
        assertEquals("Wi-Fi Mandraki harbour\n---\n",
                ((TextView) map.getInfoWindowView().findViewById(R.id.titleid)).getText().toString());
        map.clickInfoWindow();
        assertOpensArticle("801");
    }

    /** The next started screen is the Article of the point, and it opens. */
    private void assertOpensArticle(String id) {
        // Consumes the intent, so a later call sees only the next one started.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Article.class.getName(), next.getComponent().getClassName());
        assertEquals(id, ((PointOfInterest) next.getSerializableExtra("poi")).getID());
        // setup() runs the Article's lifecycle with that poi extra, so the test fails if it
        // throws.
        Robolectric.buildActivity(Article.class, next).setup();
    }

    /** Opens the wheel's sector and returns the map once its markers are drawn. */
    private GoogleMap open(int sector) throws Exception {
        // Sets menu for the helpers that read it.
        menu = Journey.mainMenu();
        Journey.openSector(menu, sector);
        // A first 100 ms settle, then drawn waits for the markers.
        Journey.settle(100);
        return drawn(fragment().getMap(), null);
    }

    private MapActivity fragment() {
        return (MapActivity) menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer);
    }

    private View fragmentView() {
        return fragment().getView();
    }

    /** Waits (bounded) until the map's markers are new ones and stay the same for half a second. */
    private static GoogleMap drawn(GoogleMap map, List<Marker> before) throws InterruptedException {
        // Loops at most 300 times at 50 ms, about 15 s, while the list is empty, equal to before,
        // or not yet unchanged for 10 polls in a row; if markers appear at poll 3 and stay, the
        // loop ends at poll 13. The map is returned even on timeout, and the caller's assertions
        // then fail.
        List<Marker> last = map.getMarkers();
        for (int i = 0, same = 0; i < 300 && (last.isEmpty() || last.equals(before) || same < 10); i++) {
            Journey.settle(50);
            List<Marker> now = map.getMarkers();
            // same counts consecutive unchanged polls and falls back to 0 on any change.
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
        return map;
    }

    /** Every title the map shows: a marker's own title, or the rows its cluster's tap lists. */
    private static Set<String> shownTitles(GoogleMap map) {
        Set<String> titles = new TreeSet<>();
        for (Marker marker : map.getMarkers()) {
            // A titled marker counts as a single point; an untitled one is taken as a cluster and
            // tapped.
            if (marker.getTitle() != null) {
                titles.add(marker.getTitle());
                continue;
            }
            ListView rows = clusterRows(map, marker);
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                titles.add((String) rows.getAdapter().getItem(i));
            }
            // Closes the cluster's dialog before the next marker is tapped.
            ShadowDialog.getLatestDialog().dismiss();
        }
        return titles;
    }

    private static ListView clusterRows(GoogleMap map, Marker cluster) {
        // The click must be consumed and the newest dialog must be a ClusteredItemsDialog, whose
        // sort_list holds one title per row.
        assertTrue(map.clickMarker(cluster));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ClusteredItemsDialog);
        return dialog.findViewById(R.id.sort_list);
    }

    /** Taps the clusters until one lists the title, and returns that open list. */
    private static ListView clusterRows(GoogleMap map, String title) {
        // Only untitled markers are tapped, and the first cluster whose rows include the title is
        // returned; a title shown on its own marker is not found here.
        for (Marker marker : map.getMarkers()) {
            if (marker.getTitle() == null) {
                ListView rows = clusterRows(map, marker);
                for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                    if (title.equals(rows.getAdapter().getItem(i))) {
                        return rows;
                    }
                }
            }
        }
        throw new AssertionError("no cluster lists " + title);
    }

    private ListView filterRows() {
        // The idle lets the dialog fragment's transaction run before it is looked up by its tag.
        fragmentView().findViewById(R.id.imgfilter).performClick();
        shadowOf(getMainLooper()).idle();
        MapDialog dialog = (MapDialog) menu.getFragmentManager().findFragmentByTag("add_friend_dialog");
        return dialog.getView().findViewById(R.id.sort_list);
    }

    private static void tapRow(ListView rows, String title) {
        // The first row with the exact title is clicked, with its position passed as the id.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (title.equals(rows.getAdapter().getItem(i))) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static Marker marker(GoogleMap map, String title) {
        // Cluster markers have no title, so only single markers can match.
        for (Marker marker : map.getMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    private static void touch(View view, int action, float fractionOfHeight) {
        // Down time and event time are both now; x is the view's horizontal centre and y the given
        // fraction of its height.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f,
                view.getHeight() * fractionOfHeight, 0));
    }

    private static Set<String> titles(String... titles) {
        return new TreeSet<>(Arrays.asList(titles));
    }
}
