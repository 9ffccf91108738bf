package com.caltarel.vaggelis.AlterEco.routes;

import android.text.Html;

import com.google.android.gms.maps.model.LatLng;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Asks the XML directions service for a driving route through the given points and reads the path
 * and the instructions from its steps.
 */
public class GMapV2Direction {

    private ArrayList<String> instructions = new ArrayList<String>();

    /**
     * The first point is the origin, the last the destination and those between are waypoints, in
     * order. Throws when the service cannot be reached or does not answer XML.
     */
    public Document getDocument(MappedGeojson[] points) throws Exception {
        MappedGeojson last = points[points.length - 1];
        String url = "http://maps.googleapis.com/maps/api/directions/xml?"
                + "origin=" + points[0].getLocation_latitude() + "," + points[0].getLocation_longitude()
                + "&destination=" + last.getLocation_latitude() + "," + last.getLocation_longitude();
        if (points.length > 2) {
            url += "&waypoints=";
            for (int i = 1; i < points.length - 1; i++) {
                // "%7C" is the URL-encoded "|" that separates waypoints.
                url += (i > 1 ? "%7C" : "") + points[i].getLocation_latitude() + "," + points[i].getLocation_longitude();
            }
        }
        url += "&sensor=false&units=metric&mode=driving";
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url);
    }

    /**
     * For every step in document order, its start location followed by the decoded points of its
     * polyline. The steps' instructions, as plain text, are kept for getInstructions.
     */
    public ArrayList<LatLng> getDirection(Document doc) {
        ArrayList<LatLng> listGeopoints = new ArrayList<LatLng>();
        instructions = new ArrayList<String>();
        NodeList steps = doc.getElementsByTagName("step");
        for (int i = 0; i < steps.getLength(); i++) {
            Element step = (Element) steps.item(i);
            Element start = (Element) step.getElementsByTagName("start_location").item(0);
            listGeopoints.add(new LatLng(Double.parseDouble(text(start, "lat")), Double.parseDouble(text(start, "lng"))));
            Element polyline = (Element) step.getElementsByTagName("polyline").item(0);
            listGeopoints.addAll(PathJSONParser.decodePoly(text(polyline, "points")));
            instructions.add(Html.fromHtml(text(step, "html_instructions")).toString());
        }
        return listGeopoints;
    }

    /**
     * The instructions read by the last getDirection call.
     */
    public ArrayList<String> getInstructions() {
        return instructions;
    }

    private String text(Element parent, String tag) {
        return parent.getElementsByTagName(tag).item(0).getTextContent();
    }
}
