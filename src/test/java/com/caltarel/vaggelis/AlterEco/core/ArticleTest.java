/*
 * Tests Article, the screen for one sight, reached from the Sights list of the main menu.
 * openSight taps a list row, checks that the row and the new Article carry the same title, and
 * builds that Article from the started intent. tap clicks a button and returns the activity that
 * click started, or null when it started none. The first test follows a sight with photos through
 * the gallery, share and navigation buttons. The second follows a sight with no photos and no
 * network, where the buttons show toasts and one finally opens the settings screen.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.agallerylibrary.GalleryActivity;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /** Taps the row of the Sights list (opened from the wheel) and builds the Article it opens. */
    private static Article openSight(mainactiviti menu, int row, String title) {
        ListView list = (ListView) menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer)
                .getView().findViewById(R.id.listmonopatia);
        // The row view comes straight from the adapter rather than from the laid-out list, so its
        // title can be read first and the same view passed to performItemClick.
        View rowView = list.getAdapter().getView(row, null, list);
        assertEquals(title, ((TextView) rowView.findViewById(R.id.txtnameofroute)).getText().toString());
        list.performItemClick(rowView, row, list.getItemIdAtPosition(row));
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Article.class.getName(), next.getComponent().getClassName());
        Article article = Robolectric.buildActivity(Article.class, next).setup().get();
        assertEquals(title, ((TextView) article.findViewById(R.id.title)).getText().toString());
        return article;
    }

    private static Intent tap(Article article, int id) {
        article.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each tap sees only
        // what its own click started.
        return shadowOf(article).getNextStartedActivity();
    }

    private static int photoResId(Article article) {
        // Reads the resource the photo's drawable was created from; the tests treat
        // thesslogoforlist as "no photo loaded yet".
        return shadowOf(((ImageView) article.findViewById(R.id.photo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aSightShowsItsFirstPhotoAndItsButtonsOpenGalleryShareAndNavigation() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 1);
        Article article = openSight(menu, 0, "Palace of the Grand Master");
        assertEquals("A sight worth a visit.", ((TextView) article.findViewById(R.id.contents1)).getText().toString());
        // The photo loads asynchronously, so this polls for up to 100 settle(50) rounds until it
        // replaces the placeholder.
        for (int i = 0; i < 100 && photoResId(article) == R.drawable.thesslogoforlist; i++) {
            Journey.settle(50);
        }
        assertNotEquals(R.drawable.thesslogoforlist, photoResId(article));

        Intent gallery = tap(article, R.id.btngallery);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery receives the whole PointOfInterest as a serializable extra; 201 is this
        // sight's ID.
        assertEquals("201", ((PointOfInterest) gallery.getSerializableExtra("poi")).getID());

        Intent share = tap(article, R.id.btnshare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps an inner intent, and the photo URI sits in that inner intent's
        // EXTRA_STREAM; its authority and path show it is served from the offline-data cache.
        Uri photo = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.caltarel.vaggelis.AlterEco.my.package.name.provider", photo.getAuthority());
        assertTrue(photo.getPath().endsWith("/offline-data/p1.png"));

        // Drive-me builds a google.navigation URI from the sight's latitude and longitude, the
        // same coordinates OfflineMapTest expects for sight 201.
        assertEquals("google.navigation:q=36.4462,28.2237", tap(article, R.id.btndriveme).getDataString());
    }

    @Test
    public void withoutPhotosOrConnectionTheArticleTellsTheUser() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 1);
        Article noPhotos = openSight(menu, 4, "Ancient Kamiros");
        // Row 4 has no photos, so even after settling the placeholder must remain, and share
        // starts nothing and only toasts.
        Journey.settle(300);
        assertEquals(R.drawable.thesslogoforlist, photoResId(noPhotos));
        assertNull(tap(noPhotos, R.id.btnshare));
        assertEquals("Currently There Is No Content to share", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) noPhotos.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the network info for both mobile and wifi makes the article see no connection,
        // so drive-me toasts instead of starting navigation.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        assertNull(tap(noPhotos, R.id.btndriveme));
        assertEquals("Enable wifi or mobile internet", ShadowToast.getTextOfLatestToast());
        Intent settings = null;
        // The settings screen is started some time after the toast, so the test polls for it
        // rather than reading it at once.
        for (int i = 0; i < 100 && settings == null; i++) {
            Journey.settle(50);
            settings = shadowOf(noPhotos).getNextStartedActivity();
        }
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());
    }
}
