/*
 * Tests LanguageChooser, where each language button downloads that language's points of interest
 * and photos, caches them as a JSON file under offline data, and starts the main menu. The results
 * are read back from Rhodes.getInstance(), which holds the current language code and POI list.
 * StandIn.up routes HTTP to the local server. StandIn.unreachable points the proxy at a closed
 * port, and offline() makes the app see no network. Together these give the three paths: a fresh
 * download, a cached list, and a failure or a request for a connection.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.StandIn;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageChooserTest {

    /** Each button downloads its language, caches it with the photos, and opens the menu in it. */
    @Test
    public void eachLanguageButtonDownloadsItsPoisAndPhotosAndOpensTheMenuInThatLanguage() throws Exception {
        StandIn.up();
        int[] buttons = {R.id.greek, R.id.english, R.id.german, R.id.russian};
        String[] codes = {"GR", "EN", "DE", "RU"};
        String[] palace = {"Παλάτι του Μεγάλου Μαγίστρου", "Palace of the Grand Master", "Großmeisterpalast", "Дворец Великого магистра"};
        String[] routes = {"Διαδρομές", "Routes", "Wanderwege", "Маршруты"};
        // All four languages run in one test against the same Rhodes instance, so each pass must
        // replace the previous language's code and POI list.
        for (int i = 0; i < 4; i++) {
            LanguageChooser chooser = Journey.chooseLanguage(buttons[i]);
            // By the time chooseLanguage returns, the download is expected to be finished, so the
            // static progress dialog must be closed and the menu intent queued.
            assertFalse(LanguageChooser.progressBar.isShowing());
            Intent next = shadowOf(chooser).getNextStartedActivity();
            assertEquals(mainactiviti.class.getName(), next.getComponent().getClassName());
            assertEquals(codes[i], Rhodes.getInstance().getLang());
            assertEquals(palace[i], poi("201").getPost_title());
            List<String> photos = poi("101").getLocalPhotosUrl();
            // POI 101 has two photos, and both are saved locally with non-empty files; 107 has
            // none, so its list is empty rather than null.
            assertEquals(2, photos.size());
            assertTrue(new File(photos.get(1)).length() > 0);
            assertTrue(poi("107").getLocalPhotosUrl().isEmpty());
            assertTrue(new File(Rhodes.getInstance().getOfflineData(), codes[i] + ".json").exists());

            mainactiviti menu = Robolectric.buildActivity(mainactiviti.class, next).setup().get();
            assertEquals(routes[i], ((TextView) menu.findViewById(R.id.txtsector)).getText().toString());
        }
    }

    /** Offline, the list cached by an earlier download is used, photo paths included. */
    @Test
    public void offlineTheCachedListIsUsed() throws Exception {
        StandIn.up();
        Journey.chooseLanguage(R.id.english);
        List<String> photos = poi("101").getLocalPhotosUrl();
        // Replacing the list with an empty one under another code means the POIs seen later can
        // only come from the EN file written by the first download.
        Rhodes.getInstance().setPois(new ArrayList<PointOfInterest>(), "GR");

        // Both the proxy and the connectivity are cut, so this English choice must succeed from
        // the cache alone; 23 is the number of POIs in the cached list.
        StandIn.unreachable();
        offline();
        LanguageChooser chooser = Journey.chooseLanguage(R.id.english);
        assertEquals(mainactiviti.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertEquals("EN", Rhodes.getInstance().getLang());
        assertEquals(23, Rhodes.getInstance().getPois().size());
        // The photo paths must equal those from the first download, so the cache keeps local paths
        // rather than fetching the photos again.
        assertEquals(photos, poi("101").getLocalPhotosUrl());
    }

    /** Offline with no cache: the toast and the settings screen; nothing is fetched. */
    @Test
    public void offlineWithoutCacheAsksForAConnection() {
        offline();
        LanguageChooser chooser = Robolectric.buildActivity(LanguageChooser.class).setup().get();
        chooser.findViewById(R.id.german).performClick();
        assertEquals("Enable wifi or mobile internet", ShadowToast.getTextOfLatestToast());
        // The settings intent is read from the application's shadow, not the activity's, so it is
        // started through the application context.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
        assertNull(shadowOf(chooser).getNextStartedService());
    }

    /** A failed download shows DownloadError and the menu does not open. */
    @Test
    public void anUnreachableServerGivesDownloadError() throws Exception {
        // The network is still reported as up, so the chooser tries the download, and the
        // connection to the closed port fails.
        StandIn.unreachable();
        LanguageChooser chooser = Journey.chooseLanguage(R.id.greek);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadError);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // progressBar is a static field of LanguageChooser, so the test reads it directly.
        assertFalse(LanguageChooser.progressBar.isShowing());
        assertNull(shadowOf(chooser).getNextStartedActivity());
    }

    /**
     * Linear search by ID over the current list; an unknown ID fails the test with that ID in the
     * message.
     */
    private static PointOfInterest poi(String id) {
        for (PointOfInterest poi : Rhodes.getInstance().getPois()) {
            if (poi.getID().equals(id)) {
                return poi;
            }
        }
        throw new AssertionError("no POI " + id);
    }

    /**
     * A null active network is what the app treats as having no connection.
     */
    private static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
