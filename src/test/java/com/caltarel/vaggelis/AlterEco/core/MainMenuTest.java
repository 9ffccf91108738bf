/*
 * Turning the main menu's wheel to sector 4 must set the sector label to "Useful places"; only
 * that label is checked.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void turningTheWheelShowsTheSelectedSector() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.turnWheel(menu, 4);
        assertEquals("Useful places", ((TextView) menu.findViewById(R.id.txtsector)).getText().toString());
    }
}
