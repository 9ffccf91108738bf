/*
 * Checks getDirection and getInstructions of GMapV2Direction against hand-built XML answers parsed
 * in memory, so no directions service is called.
 */
package com.caltarel.vaggelis.AlterEco.routes;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric is needed because getDirection calls Android's Html.fromHtml.
 */
@RunWith(RobolectricTestRunner.class)
public class GMapV2DirectionTest {

    @Test
    public void readsEveryStepOfEveryLegAndNothingWithoutARoute() throws Exception {
        GMapV2Direction direction = new GMapV2Direction();
        Document route = xml("<DirectionsResponse><status>OK</status><route>"
                + "<leg><step><start_location><lat>38.5</lat><lng>-120.2</lng></start_location>"
                + "<polyline><points>_ulLnnqC</points></polyline>"
                + "<html_instructions>Head to &lt;b&gt;&#923;&lt;/b&gt;</html_instructions></step></leg>"
                + "<leg><step><start_location><lat>40.7</lat><lng>-120.95</lng></start_location>"
                + "<polyline><points>_p~iF~ps|U</points></polyline>"
                + "<html_instructions>Turn &amp; stop</html_instructions></step></leg></route></DirectionsResponse>");
        // Each step gives its start location and then its decoded polyline points, so two
        // one-point steps give four points, in document order across both legs.
        assertEquals(Arrays.asList(new LatLng(38.5, -120.2), new LatLng(2.2, -0.75), new LatLng(40.7, -120.95),
                new LatLng(38.5, -120.2)), direction.getDirection(route));
        // The XML parser turns the escaped tags and &#923; into markup and Λ; Html.fromHtml then
        // drops the bold tags and keeps the & as text.
        assertEquals(Arrays.asList("Head to \u039b", "Turn & stop"), direction.getInstructions());

        // With no step elements the list is empty, and since getDirection replaces the instruction
        // list, the earlier two are gone too.
        assertTrue(direction.getDirection(xml("<DirectionsResponse><status>NOT_FOUND</status></DirectionsResponse>")).isEmpty());
        assertTrue(direction.getInstructions().isEmpty());
    }

    private static Document xml(String text) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes("UTF-8")));
    }
}
