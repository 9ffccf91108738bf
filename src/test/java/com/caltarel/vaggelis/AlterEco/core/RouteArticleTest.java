/*
 * Tests RouteArticle, reached from the Routes sector, wheel sector 0. openRoute builds the menu,
 * checks the row's route label and title, taps the row and builds the article from the started
 * intent. tap returns whatever a click started, or null when it started nothing. The first test
 * walks every button of route 3: the gallery, the online and offline maps, the KMZ file and the
 * 360 tour list, down to the viewer's loaded page. The second test checks that a route without
 * photos only shows a toast.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.agallerylibrary.GalleryActivity;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;
import com.caltarel.vaggelis.AlterEco.virtualtour.virtualtourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteArticleTest {

    /** Opens Routes from the wheel, checks the row's labels and taps it; returns the article. */
    private static RouteArticle openRoute(int row, String label, String title) throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 0);
        ListView list = (ListView) menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer)
                .getView().findViewById(R.id.listmonopatia);
        // The row view comes straight from the adapter, so its labels can be read and the same
        // view passed to performItemClick.
        android.view.View rowView = list.getAdapter().getView(row, null, list);
        assertEquals(label, ((TextView) rowView.findViewById(R.id.txtpoiomonopati)).getText().toString());
        assertEquals(title, ((TextView) rowView.findViewById(R.id.txtnameofroute)).getText().toString());
        list.performItemClick(rowView, row, list.getItemIdAtPosition(row));
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(RouteArticle.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RouteArticle.class, next).setup().get();
    }

    private static Intent tap(RouteArticle article, int id) {
        article.findViewById(id).performClick();
        return shadowOf(article).getNextStartedActivity();
    }

    @Test
    public void aRouteRowOpensItsArticleWhoseButtonsOpenPhotosMapsToursAndKmz() throws Exception {
        // Row index 2 is ROUTE 3; that index comes back as the "position" extra of both map
        // screens below.
        RouteArticle article = openRoute(2, "ROUTE 3", "Valley of the Butterflies");
        assertEquals("ROUTE 3", ((TextView) article.findViewById(R.id.txtpoiomonopati)).getText().toString());
        assertEquals("Valley of the Butterflies", ((TextView) article.findViewById(R.id.txtroutetitle)).getText().toString());
        assertEquals("Marked walking route, 6 km.", ((TextView) article.findViewById(R.id.txtroutecontent)).getText().toString());
        assertEquals("Online Map", ((TextView) article.findViewById(R.id.routearticlonlinemap)).getText().toString());
        ImageView picture = (ImageView) article.findViewById(R.id.imgrouteimage);
        // The route picture loads asynchronously, so this polls for up to 100 settle(50) rounds
        // until a drawable is set.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Journey.settle(50);
        }
        assertNotNull(picture.getDrawable());

        Intent photos = tap(article, R.id.routearticlepolimesa);
        assertEquals(GalleryActivity.class.getName(), photos.getComponent().getClassName());
        // The gallery gets the route's own POI, ID 103, as a serializable extra.
        assertEquals("103", ((PointOfInterest) photos.getSerializableExtra("poi")).getID());

        Intent online = tap(article, R.id.routearticlonlinemap);
        assertEquals(OnlinemapAct.class.getName(), online.getComponent().getClassName());
        // The default of -1 makes a missing "position" extra fail the check instead of passing
        // silently.
        assertEquals(2, online.getIntExtra("position", -1));
        Intent offline = tap(article, R.id.routearticleofflinemap);
        assertEquals(OfflinemapAct.class.getName(), offline.getComponent().getClassName());
        assertEquals(2, offline.getIntExtra("position", -1));

        Intent kmz = tap(article, R.id.imgkmz);
        // The KMZ button opens the route's remote .kmz URL with ACTION_VIEW rather than starting
        // an activity of the app.
        assertEquals(Intent.ACTION_VIEW, kmz.getAction());
        assertEquals("http://trails.example/routes/route3.kmz", kmz.getDataString());

        Intent tours = tap(article, R.id.routearticlethreesix);
        assertEquals(virtualtourActivity.class.getName(), tours.getComponent().getClassName());
        virtualtourActivity tourList = Robolectric.buildActivity(virtualtourActivity.class, tours).setup().get();
        ListView list = (ListView) tourList.findViewById(R.id.listmonopatia);
        // Route 3 has one panorama, so the tour list has a single row.
        assertEquals(1, list.getAdapter().getCount());
        android.view.View rowView = list.getAdapter().getView(0, null, list);
        assertEquals("Photos 360ᵒ 1", ((TextView) rowView.findViewById(R.id.txttextpanorama1)).getText().toString());
        // The row sits at position 0, so 0 is also passed as its ID.
        list.performItemClick(rowView, 0, 0);
        Intent tour = shadowOf(tourList).getNextStartedActivity();
        Virtualtourint viewer = Robolectric.buildActivity(Virtualtourint.class, tour).setup().get();
        // The viewer loads the page for this route's one panorama into its 360 web view.
        assertEquals("http://media.example/tour/3-1.html",
                shadowOf((android.webkit.WebView) viewer.findViewById(R.id.mywebview360)).getLastLoadedUrl());
    }

    @Test
    public void aRouteWithoutPhotosShowsTheNoImagesToast() throws Exception {
        RouteArticle article = openRoute(6, "ROUTE 7", "Monolithos castle trail");
        // Row 6 is ROUTE 7, which has no photos, so the photos button starts nothing and only
        // toasts.
        assertNull(tap(article, R.id.routearticlepolimesa));
        assertEquals("Not Available Images!", ShadowToast.getTextOfLatestToast());
    }
}
