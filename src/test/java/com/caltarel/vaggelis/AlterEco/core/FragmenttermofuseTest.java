package com.caltarel.vaggelis.AlterEco.core;

import android.text.Layout;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmenttermofuseTest {

    @Test
    public void termsOfUseShowJustifiedEnglishText() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 10);
        TextView terms = (TextView) menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer)
                .getView().findViewById(R.id.txttermofuse);
        assertTrue(terms.getText().toString().startsWith("Please read the terms of use carefully"));
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, terms.getJustificationMode());
    }

    @Test
    public void inGreekTheTermsAreGreek() throws Exception {
        StandIn.up();
        LanguageChooser chooser = Journey.chooseLanguage(R.id.greek);
        mainactiviti menu = Robolectric.buildActivity(mainactiviti.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        Journey.openSector(menu, 10);
        TextView terms = (TextView) menu.getFragmentManager().findFragmentById(R.id.fragmentcontainer)
                .getView().findViewById(R.id.txttermofuse);
        assertTrue(terms.getText().toString().startsWith("Πριν χρησιμοποιήσετε την πλατφόρμα"));
    }
}
