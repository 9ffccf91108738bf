package com.caltarel.vaggelis.AlterEco.routes;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PathJSONParserTest {

    /** The example of Google's polyline format description: negative deltas, several chunks. */
    private static final String EXAMPLE = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";

    @Test
    public void decodesSignedMultiChunkDeltas() {
        assertEquals(Arrays.asList(new LatLng(38.5, -120.2), new LatLng(40.7, -120.95), new LatLng(43.252, -126.453)),
                PathJSONParser.decodePoly(EXAMPLE));
        assertTrue(PathJSONParser.decodePoly("").isEmpty());
    }

    @Test
    public void everyRouteGivesOnePathThroughAllItsLegsAndSteps() throws Exception {
        JSONObject answer = new JSONObject("{\"status\":\"OK\",\"routes\":["
                + "{\"legs\":[{\"steps\":[" + step("Head <b>north</b>", "_p~iF~ps|U") + "]},"
                + "{\"steps\":[" + step("Turn", "_ulLnnqC") + "," + step("Arrive", "_p~iF~ps|U") + "]}]},"
                + "{\"legs\":[{\"steps\":[" + step("Go", EXAMPLE) + "]}]}]}");
        List<List<HashMap<String, String>>> paths = new PathJSONParser().parse(answer);
        assertEquals(2, paths.size());
        assertEquals(Arrays.asList("38.5,-120.2", "2.2,-0.75", "38.5,-120.2"), points(paths.get(0)));
        assertEquals(Arrays.asList("38.5,-120.2", "40.7,-120.95", "43.252,-126.453"), points(paths.get(1)));
        assertEquals(Arrays.asList("Head <b>north</b>", "Turn", "Arrive", "Go"), new PathJSONParser().getInstruction(answer));
    }

    @Test
    public void anAnswerWithoutRoutesGivesNoPathAndNoInstruction() throws Exception {
        JSONObject answer = new JSONObject("{\"geocoded_waypoints\":[],\"routes\":[],\"status\":\"NOT_FOUND\"}");
        assertTrue(new PathJSONParser().parse(answer).isEmpty());
        assertTrue(new PathJSONParser().getInstruction(answer).isEmpty());
    }

    private static String step(String instruction, String polyline) {
        return "{\"html_instructions\":\"" + instruction + "\",\"polyline\":{\"points\":\"" + polyline + "\"}}";
    }

    private static List<String> points(List<HashMap<String, String>> path) {
        String[] out = new String[path.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = path.get(i).get("lat") + "," + path.get(i).get("lng");
        }
        return Arrays.asList(out);
    }
}
