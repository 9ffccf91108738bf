/*
 * Tests OfflineMap through the same path a user takes. The test chooses English so the POIs
 * download, finds the sight by ID, opens its Article with the POI as the "poi" extra, taps the
 * offline-map button and builds the map from the started intent. A sight with coordinates gets one
 * marker overlay, and the map is centred on it. A sight without coordinates gets a toast, no
 * overlay and a fixed fallback centre.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Intent;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.StandIn;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sight's offline map, opened from its Article. */
@RunWith(RobolectricTestRunner.class)
public class OfflineMapTest {

    @Test
    public void aSightIsMarkedWhereItIs() throws Exception {
        MapView map = offlineMapOf("201");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, map.getOverlays().size());
        ItemizedIconOverlay<?> marker = (ItemizedIconOverlay<?>) map.getOverlays().get(0);
        // The marker keeps the exact coordinates, hence 1e-6; the centre is rounded to a whole
        // pixel, hence 1e-3.
        assertPoint(36.4462, 28.2237, marker.getItem(0).getPoint(), 1e-6);
        assertPoint(36.4462, 28.2237, map.getMapCenter(), 1e-3);
    }

    @Test
    public void aSightWithoutCoordinatesShowsTheFallback() throws Exception {
        MapView map = offlineMapOf("206");
        assertEquals("Poi's coordinates aren't known", ShadowToast.getTextOfLatestToast());
        assertTrue(map.getOverlays().isEmpty());
        // Sight 206 has no coordinates, so no marker is added and the map centres on a fixed point
        // instead.
        assertPoint(36.227577, 28.110101, map.getMapCenter(), 1e-3);
    }

    /** Opens the sight's Article as the sights list does and taps its offline-map button. */
    private static MapView offlineMapOf(String id) throws Exception {
        StandIn.up();
        Journey.chooseLanguage(R.id.english);
        // The POI is taken from Rhodes after the download and passed straight in as the extra,
        // skipping the menu's list.
        PointOfInterest sight = null;
        for (PointOfInterest poi : Rhodes.getInstance().getPois()) {
            if (poi.getID().equals(id)) {
                sight = poi;
            }
        }
        Article article = Robolectric.buildActivity(Article.class, new Intent().putExtra("poi", sight)).setup().get();
        article.findViewById(R.id.btnofflinemap).performClick();
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(OfflineMap.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OfflineMap.class, next).setup().get().findViewById(R.id.map);
    }

    /** The map's centre is a whole pixel: at zoom 14 about 10 m, so 1e-3 there. */
    private static void assertPoint(double lat, double lon, IGeoPoint point, double delta) {
        assertEquals(lat, point.getLatitude(), delta);
        assertEquals(lon, point.getLongitude(), delta);
    }
}
