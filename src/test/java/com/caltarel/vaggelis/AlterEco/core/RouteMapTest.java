/*
 * Drives a route's two map screens through Robolectric, each reached by the intent that
 * RouteArticle starts when its online or offline map button is tapped. The expected points come
 * from route(n), which reads the same asset the screen draws, so the checks follow whatever the
 * asset holds. The online tests take the GoogleMap through getMapAsync after the main looper has
 * run. They then check the polyline, the two end markers, the camera and the map-type switch,
 * including when location permission is granted only after the map is ready. The offline tests
 * walk the osmdroid overlays and compare map centres within a tolerance.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.StandIn;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two maps of a route, opened from its RouteArticle. */
@RunWith(RobolectricTestRunner.class)
public class RouteMapTest {

    @Test
    public void onlineMapDrawsRouteNWithItsEndsAndCentresOnItsStart() throws Exception {
        // Granted before the screen is built, so the route can be drawn as soon as the map is
        // ready; the next test covers the opposite order.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        OnlinemapAct screen = Robolectric.buildActivity(OnlinemapAct.class, mapOfRoute(3, R.id.routearticlonlinemap)).setup().get();
        shadowOf(getMainLooper()).idle();
        // A one-slot array lets the callback lambda hand the map out, since a captured local must
        // be effectively final; the idle that follows delivers the callback.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(getMainLooper()).idle();

        List<LatLng> route = route(3);
        Polyline line = map[0].getPolylines().get(0);
        assertEquals(route, line.getPoints());
        assertEquals(Color.BLUE, line.getColor());
        List<Marker> ends = map[0].getMarkers();
        // Markers 0 and 1 must sit on the first and last point in that order, while their titles
        // are compared as a set, so START and STOP may be on either one.
        assertEquals(Arrays.asList(route.get(0), route.get(route.size() - 1)),
                Arrays.asList(ends.get(0).getPosition(), ends.get(1).getPosition()));
        assertEquals(new HashSet<>(Arrays.asList("START", "STOP")),
                new HashSet<>(Arrays.asList(ends.get(0).getTitle(), ends.get(1).getTitle())));
        assertEquals(route.get(0), map[0].getCameraPosition().target);
        assertEquals(13f, map[0].getCameraPosition().zoom, 0f);

        // One tap after the map is ready turns the map from normal to hybrid.
        screen.findViewById(R.id.swichmap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map[0].getMapType());
    }

    /** First launch: the map is ready before the permission is answered, and the switch is tapped before that. */
    @Test
    public void onlineMapAnsweredAfterItIsReadyDrawsTheRouteOnceGranted() throws Exception {
        ActivityController<OnlinemapAct> controller = Robolectric.buildActivity(OnlinemapAct.class, mapOfRoute(3, R.id.routearticlonlinemap)).create();
        OnlinemapAct screen = controller.get();
        // Tapped right after create, before the map exists; no map type is checked afterwards, the
        // test only goes on to check that drawing still happens.
        screen.findViewById(R.id.swichmap).performClick();
        controller.start().resume().visible();
        shadowOf(getMainLooper()).idle();
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(getMainLooper()).idle();
        // Without the permission the ready map holds no polyline yet.
        assertTrue(map[0].getPolylines().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The answer is delivered by calling the callback directly with request code 1 after the
        // shadow grant, and the route must be drawn at once, with no looper idle in between.
        screen.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(route(3), map[0].getPolylines().get(0).getPoints());
        assertEquals(2, map[0].getMarkers().size());
    }

    @Test
    public void offlineMapDrawsRouteNOnOsmdroidWithAMarkerAtEachEnd() throws Exception {
        // Route 5 through the offline button; no location permission is granted in this test.
        OfflinemapAct screen = Robolectric.buildActivity(OfflinemapAct.class, mapOfRoute(5, R.id.routearticleofflinemap)).setup().get();
        MapView map = screen.findViewById(R.id.map);

        List<LatLng> route = route(5);
        List<LatLng> line = new ArrayList<>();
        List<LatLng> markers = new ArrayList<>();
        // All polyline points go into one list in overlay order, and the markers list also follows
        // overlay order, so the start marker's overlay must come before the end marker's.
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof org.osmdroid.bonuspack.overlays.Polyline) {
                for (GeoPoint point : ((org.osmdroid.bonuspack.overlays.Polyline) overlay).getPoints()) {
                    // Points are rounded through latLng so they can equal the asset's values
                    // exactly.
                    line.add(latLng(point));
                }
            } else if (overlay instanceof ItemizedIconOverlay) {
                // Only the first item of each icon overlay is read, so each end is expected in its
                // own overlay.
                markers.add(latLng(((ItemizedIconOverlay<?>) overlay).getItem(0).getPoint()));
            }
        }
        assertEquals(route, line);
        assertEquals(Arrays.asList(route.get(0), route.get(route.size() - 1)), markers);
        assertCentre(route.get(0), map);
    }

    @Test
    public void offlineMapOfARouteThatCannotBeReadShowsTheFallback() throws Exception {
        // Built straight from an intent that carries only position 7, not through RouteArticle.
        OfflinemapAct screen = Robolectric.buildActivity(OfflinemapAct.class,
                new Intent().putExtra("position", 7)).setup().get();
        MapView map = screen.findViewById(R.id.map);
        // The toast text must match exactly, and the unreadable route adds no overlay at all.
        assertEquals("Poi's coordinates aren't known", ShadowToast.getTextOfLatestToast());
        assertTrue(map.getOverlays().isEmpty());
        // The map still opens, centred on this fixed point.
        assertCentre(new LatLng(36.227577, 28.110101), map);
    }

    /** Opens RouteArticle of route n as the routes list does, taps the map button, and returns the next screen's intent. */
    private static Intent mapOfRoute(int n, int button) throws Exception {
        // Runs before the article is built in each test that needs a route; the language chosen
        // here is English.
        StandIn.up();
        Journey.chooseLanguage(R.id.english);
        // The article takes a zero-based position, so route 3 is position 2.
        RouteArticle article = Robolectric.buildActivity(RouteArticle.class, new Intent().putExtra("position", n - 1)).setup().get();
        article.findViewById(button).performClick();
        // Returns the intent the button's click queued; the shadow hands out each started intent
        // once.
        return shadowOf(article).getNextStartedActivity();
    }

    /** The points of assets/route<n>.json, stored [lon, lat]. */
    private static List<LatLng> route(int n) throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open("route" + n + ".json");
        // The \\A delimiter makes the whole stream one token, so next() returns the entire file;
        // an empty asset would make next() throw.
        JSONArray coordinates = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                .getJSONArray("features").getJSONObject(0).getJSONObject("geometry").getJSONArray("coordinates");
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < coordinates.length(); i++) {
            // Each pair is stored longitude first, so the indexes are swapped: [28.1, 36.4]
            // becomes LatLng(36.4, 28.1).
            points.add(new LatLng(coordinates.getJSONArray(i).getDouble(1), coordinates.getJSONArray(i).getDouble(0)));
        }
        return points;
    }

    /** The centre is a whole pixel: at zoom 14 about 10 m. */
    private static void assertCentre(LatLng expected, MapView map) {
        // Latitude and longitude are checked separately within 0.001 degrees, so 36.2276 against
        // 36.2280 passes.
        assertEquals(expected.latitude, map.getMapCenter().getLatitude(), 1e-3);
        assertEquals(expected.longitude, map.getMapCenter().getLongitude(), 1e-3);
    }

    /** Rounded to about a metre, as osmdroid keeps microdegrees. */
    private static LatLng latLng(IGeoPoint point) {
        // Keeps five decimals: 36.1234567 gives 3612345.67, rounds to 3612346 and returns
        // 36.12346; the equality checks against route(n) therefore hold only when the asset's
        // coordinates have at most five decimals.
        return new LatLng(Math.round(point.getLatitude() * 1e5) / 1e5, Math.round(point.getLongitude() * 1e5) / 1e5);
    }
}
