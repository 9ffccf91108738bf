/*
 * Follows sector 6 of the wheel into the recommended list, checks its heading and rows, then taps
 * a row and opens the Article it starts.
 */
package com.caltarel.vaggelis.AlterEco.lists;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.Journey;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Article;
import com.caltarel.vaggelis.AlterEco.core.mainactiviti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PoiListanamesaTest {

    @Test
    public void recommendedListsTheFirstLevelNinePoisAndOpensTheTappedOne() throws Exception {
        mainactiviti menu = Journey.mainMenu();
        Journey.openSector(menu, 6);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(PoiListanamesa.class.getName(), next.getComponent().getClassName());
        PoiListanamesa recommended = Robolectric.buildActivity(PoiListanamesa.class, next).setup().get();
        // The heading text is compared exactly, and its panel ena must be visible.
        assertEquals("ΠΡΟΤΕΙΝΟΜΕΝΑ", ((TextView) recommended.findViewById(R.id.txtena)).getText().toString());
        assertEquals(View.VISIBLE, recommended.findViewById(R.id.ena).getVisibility());

        ListView list = (ListView) recommended.findViewById(R.id.listanamesa);
        // Two rows are expected; the tapped one is row 1, the second.
        assertEquals(2, list.getAdapter().getCount());
        // getView with a null convertView builds a fresh row, whose title is read and which is
        // then passed as the clicked view.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Faliraki beach", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Tapping row 1 must start Article, and the Article built from that intent shows the same
        // title.
        list.performItemClick(row, 1, list.getItemIdAtPosition(1));
        Intent open = shadowOf(recommended).getNextStartedActivity();
        assertEquals(Article.class.getName(), open.getComponent().getClassName());
        Article article = Robolectric.buildActivity(Article.class, open).setup().get();
        assertEquals("Faliraki beach", ((TextView) article.findViewById(R.id.title)).getText().toString());
    }
}
