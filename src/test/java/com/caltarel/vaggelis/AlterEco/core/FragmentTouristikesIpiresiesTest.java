/*
 * Tests the tourist services sector, wheel sector 9, an expandable list whose groups hold office
 * entries written as a name, a newline, then the contact lines. Tapping a group header expands it
 * in place, and the list's visible count grows by that group's children.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.widget.ExpandableListView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FragmentTouristikesIpiresiesTest {

    @Test
    public void touristServicesShowThreeGroupsThatExpandOnATap() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 9);
        ExpandableListView list = (ExpandableListView) menu.getFragmentManager()
                .findFragmentById(R.id.fragmentcontainer).getView().findViewById(R.id.lvExp);
        // While collapsed, the list shows only the three group headers.
        assertEquals(3, list.getCount());
        android.view.View header = list.getAdapter().getView(1, null, list);
        assertEquals("Information Offices on the island of Rhodes", ((TextView) header.findViewById(android.R.id.text1)).getText().toString());

        list.performItemClick(header, 1, list.getItemIdAtPosition(1));
        assertTrue(list.isGroupExpanded(1));
        // Expanding group 1 adds its five children: 3 + 5 = 8, and position 2 becomes the group's
        // first child.
        assertEquals(8, list.getCount());
        TextView office = (TextView) list.getAdapter().getView(2, null, list).findViewById(android.R.id.text1);
        assertTrue(office.getText().toString().startsWith("New Market:\n"));
    }

    @Test
    public void inGermanTheFalirakiOfficeHasItsOwnNumbers() throws Exception {
        mainactiviti menu = Journey.mainMenu(R.id.german);
        Journey.openSector(menu, 9);
        ExpandableListView list = (ExpandableListView) menu.getFragmentManager()
                .findFragmentById(R.id.fragmentcontainer).getView().findViewById(R.id.lvExp);
        // Reads the child from the adapter without expanding the group; the assertion message
        // prints the whole entry if either check fails.
        String faliraki = (String) list.getExpandableListAdapter().getChild(1, 3);
        assertTrue(faliraki, faliraki.startsWith("Faliraki:\n") && faliraki.contains("Tel: 00302241085555"));
    }
}
