/*
 * Walks the main menu's wheel through all twelve sectors and checks what each one opens: a
 * fragment in the container that hides the wheel panel until Back, an activity, or a service. For
 * the map sectors it also checks the mode that Rhodes.getInstance() holds once the fragment shows.
 * A second test recreates the menu with a sector open and checks that the fragment and the hidden
 * wheel survive, and that Back still works.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.StandIn;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.caltarel.vaggelis.AlterEco.listofarticle.fragmentlistofArticle;
import com.caltarel.vaggelis.AlterEco.lists.PoiListanamesa;
import com.caltarel.vaggelis.AlterEco.mapServices.MapActivity;
import com.caltarel.vaggelis.AlterEco.routes.RoutingActivity;
import com.caltarel.vaggelis.AlterEco.weather.WeatherFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelSectorsTest {

    /**
     * Taps each of the 12 sectors in turn: a fragment fills the container and hides the wheel
     * until Back, the maps get their mode first, the others start their activity or service.
     */
    @Test
    public void eachSectorOpensItsScreenAndBackReturnsToTheWheel() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Rhodes rhodes = Rhodes.getInstance();
        // Indexed by sector number: MapActivity fills sectors 2 to 5, and entries 6, 8 and 11 name
        // what gets started rather than a fragment.
        Class<?>[] screens = {Fragment1.class, fragmentlistofArticle.class, MapActivity.class, MapActivity.class,
                MapActivity.class, MapActivity.class, PoiListanamesa.class, PolimesaFragment.class,
                WeatherFetcher.class, FragmentTouristikesIpiresies.class, Fragmenttermofuse.class, RoutingActivity.class};
        for (int k = 0; k < 12; k++) {
            // The step is 0 on the first pass and 1 on each later one, while the checks expect
            // sector k; the other tests reach sector n from a fresh menu with openSector(menu, n).
            Journey.openSector(menu, k == 0 ? 0 : 1);
            String where = "sector " + k;
            if (k == 6) {
                Intent list = shadowOf(menu).getNextStartedActivity();
                assertEquals(where, screens[k].getName(), list.getComponent().getClassName());
                // Sector 6 passes the list screen its extras: proteinomena set to 70, and two
                // points of interest whose first has ID 901.
                assertEquals(70, list.getIntExtra("proteinomena", 0));
                @SuppressWarnings("unchecked")
                ArrayList<PointOfInterest> pois = (ArrayList<PointOfInterest>) list.getSerializableExtra("pois");
                assertEquals("901", pois.get(0).getID());
                assertEquals(2, pois.size());
            } else if (k == 8) {
                // Sector 8 starts a service, not an activity.
                assertEquals(where, screens[k].getName(), shadowOf(menu).getNextStartedService().getComponent().getClassName());
            } else if (k == 11) {
                assertEquals(where, screens[k].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            } else {
                Fragment shown = menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer);
                assertEquals(where, screens[k], shown.getClass());
                assertEquals(where, View.GONE, menu.findViewById(R.id.wheelpanel).getVisibility());
                if (shown instanceof MapActivity) {
                    // Only sector 3 sets the nearby flag; helperintexklp is 0 for sectors 2 and 3,
                    // then 1 for sector 4 and 2 for sector 5.
                    assertEquals(where, k == 3, rhodes.getIsnearby());
                    assertEquals(where, k < 4 ? 0 : k - 3, rhodes.getHelperintexklp());
                }
                // Back is idled through the looper before the container is expected to be empty.
                menu.onBackPressed();
                shadowOf(getMainLooper()).idle();
                assertNull(where, menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer));
            }
            // Checked on every pass, so a sector that starts an activity or a service leaves the
            // wheel showing.
            assertEquals(where, View.VISIBLE, menu.findViewById(R.id.wheelpanel).getVisibility());
        }
    }

    /** A sector shown when the screen is recreated stays shown, and Back still brings the wheel. */
    @Test
    public void afterARecreationTheOpenSectorStaysAndBackReturnsToTheWheel() throws Exception {
        StandIn.up();
        LanguageChooser chooser = Journey.chooseLanguage(R.id.english);
        ActivityController<mainactiviti> controller =
                Robolectric.buildActivity(mainactiviti.class, shadowOf(chooser).getNextStartedActivity()).setup();
        Journey.openSector(controller.get(), 10);
        // recreate() yields a new instance, so the checks use the returned menu rather than the
        // old one.
        mainactiviti menu = controller.recreate().get();
        assertEquals(View.GONE, menu.findViewById(R.id.wheelpanel).getVisibility());
        assertEquals(Fragmenttermofuse.class, menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer).getClass());
        menu.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.wheelpanel).getVisibility());
    }
}
