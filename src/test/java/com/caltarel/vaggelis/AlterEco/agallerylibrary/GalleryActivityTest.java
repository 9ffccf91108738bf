/*
 * Drives the app from the main menu to a sight's gallery the way a user would. It opens the Sights
 * sector, taps the second row and builds the Article that tap starts. It then taps the Article's
 * gallery button and builds GalleryActivity from the resulting intent. The test checks that the
 * ViewPager holds two pages, adapter and children alike, and that each page ends up showing an
 * image other than the placeholder drawable.
 */
package com.caltarel.vaggelis.AlterEco.agallerylibrary;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Article;
import com.caltarel.vaggelis.AlterEco.core.mainactiviti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void theGalleryOfASightShowsItsLocalPhotosOnePageEach() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 1);
        ListView list = (ListView) menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer)
                .getView().findViewById(R.id.listmonopatia);
        // Row 1 is the second sight; its gallery is expected to hold exactly two local photos,
        // hence the counts of 2 below.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getItemIdAtPosition(1));
        Article article = Robolectric.buildActivity(Article.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        article.findViewById(R.id.btngallery).performClick();
        Intent next = shadowOf(article).getNextStartedActivity();

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < 2; i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            // The pages fill in asynchronously, so this polls for up to 100 settle(50) rounds
            // while the page still reports the placeholder, and only then asserts that it changed.
            for (int k = 0; k < 100 && resId(page) == R.drawable.thesslogoforlist; k++) {
                Journey.settle(50);
            }
            assertNotEquals(R.drawable.thesslogoforlist, resId(page));
        }
    }

    /**
     * A page with no drawable yet counts as the placeholder, so the polling loop keeps waiting
     * instead of failing on a null drawable.
     */
    private static int resId(ImageView page) {
        return page.getDrawable() == null ? R.drawable.thesslogoforlist : shadowOf(page.getDrawable()).getCreatedFromResId();
    }
}
