/*
 * Opens the panorama list from a tile in sector 7's fragment, checks its twelve rows, and checks
 * that a tapped row starts Virtualtourint with the panorama's link. A second test strips the
 * panorama points from the loaded content and expects no rows.
 */
package com.caltarel.vaggelis.AlterEco.panoramas;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.StandIn;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;
import com.caltarel.vaggelis.AlterEco.core.Virtualtourint;
import com.caltarel.vaggelis.AlterEco.core.mainactiviti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class panoramaActivityTest {

    @Test
    public void thePanoramaTileListsTwelvePanoramasEachOpeningItsLink() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 7);
        // The ecoenvpanorama tile is in the fragment's own view, so it is looked up there and not
        // on the activity.
        menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer).getView()
                .findViewById(R.id.ecoenvpanorama).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(panoramaActivity.class.getName(), next.getComponent().getClassName());
        panoramaActivity panoramas = Robolectric.buildActivity(panoramaActivity.class, next).setup().get();

        ListView list = (ListView) panoramas.findViewById(R.id.listmonopatia);
        assertEquals(12, list.getAdapter().getCount());
        // Index 11 is the last of the twelve rows.
        View row = list.getAdapter().getView(11, null, list);
        assertEquals("Panorama 12", ((TextView) row.findViewById(R.id.txttextpanorama)).getText().toString());
        list.performItemClick(row, 11, list.getItemIdAtPosition(11));
        Intent open = shadowOf(panoramas).getNextStartedActivity();
        assertEquals(Virtualtourint.class.getName(), open.getComponent().getClassName());
        // The link reaches the tour screen as the string extra named link.
        assertEquals("http://media.example/pano/12.html", open.getStringExtra("link"));
    }

    /** Content that has no panorama point gives an empty list. */
    @Test
    public void withoutAPanoramaPointTheListIsEmpty() throws Exception {
        StandIn.up();
        Journey.chooseLanguage(R.id.english);
        // removeIf changes the list held by Rhodes.getInstance() in place, after the language
        // choice and before the screen reads it, dropping every point whose second level is 1.
        Rhodes.getInstance().getPois().removeIf(poi -> "1".equals(poi.getCustom_fields().getSecond_level()));
        // Built with no intent, unlike the first test.
        panoramaActivity panoramas = Robolectric.buildActivity(panoramaActivity.class).setup().get();
        assertEquals(0, ((ListView) panoramas.findViewById(R.id.listmonopatia)).getAdapter().getCount());
    }
}
