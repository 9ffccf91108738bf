/*
 * Tests the multimedia sector, wheel sector 7. Its WebView loads the video page as soon as the
 * sector opens, and each of three tiles starts Virtualtourint with its page in the "link" extra.
 * The last step builds Virtualtourint itself and confirms that it loads the link it was given into
 * its 360 web view.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PolimesaFragmentTest {

    @Test
    public void multimediaPlaysTheVideoAndItsTilesOpenTheLinksOfSecondLevelOne() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 7);
        View view = menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer).getView();
        assertEquals("http://media.example/video/rhodes.html",
                shadowOf((WebView) view.findViewById(R.id.mymultimediavideo)).getLastLoadedUrl());
        assertEquals("Virtual Tour", ((TextView) view.findViewById(R.id.txtecoenveikonikiperi)).getText().toString());

        int[] tiles = {R.id.ecoenvideoo, R.id.ecoenveikonikiperi, R.id.ecoenvvideothree};
        String[] links = {"http://media.example/video/rhodes.html", "http://media.example/video/description.html",
                "http://media.example/video/rhodes360.html"};
        // Tiles and links are paired by index; each getNextStartedActivity takes its intent off
        // the queue, so each tile's intent is checked on its own.
        for (int i = 0; i < tiles.length; i++) {
            view.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(Virtualtourint.class.getName(), next.getComponent().getClassName());
            assertEquals(links[i], next.getStringExtra("link"));
        }
        // Built from a fresh intent rather than a tile's intent, so the link extra is the only
        // input the viewer gets.
        Virtualtourint viewer = Robolectric.buildActivity(Virtualtourint.class,
                new Intent(menu, Virtualtourint.class).putExtra("link", links[2])).setup().get();
        assertEquals(links[2], shadowOf((WebView) viewer.findViewById(R.id.mywebview360)).getLastLoadedUrl());
    }
}
