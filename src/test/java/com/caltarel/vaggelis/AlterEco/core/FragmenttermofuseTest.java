/*
 * Tests the terms-of-use sector, wheel sector 10: its text follows the language button given to
 * Journey.mainMenu, English when none is given, and the text is laid out with inter-word
 * justification.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.text.Layout;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FragmenttermofuseTest {

    @Test
    public void termsOfUseShowJustifiedEnglishText() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 10);
        TextView terms = (TextView) menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer)
                .getView().findViewById(R.id.txttermofuse);
        assertTrue(terms.getText().toString().startsWith("Please read the terms of use carefully"));
        // TextView.getJustificationMode exists only from API 26, so this check needs the tests to
        // run on SDK 26 or later.
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, terms.getJustificationMode());
    }

    @Test
    public void inGreekTheTermsAreGreek() throws Exception {
        mainactiviti menu = Journey.mainMenu(R.id.greek);
        Journey.openSector(menu, 10);
        TextView terms = (TextView) menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer)
                .getView().findViewById(R.id.txttermofuse);
        assertTrue(terms.getText().toString().startsWith("Πριν χρησιμοποιήσετε την πλατφόρμα"));
    }
}
