/*
 * Downloads a URL's response body as text for the route code.
 */
package com.caltarel.vaggelis.AlterEco.routes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnection {

    /**
     * Returns the whole response body as UTF-8 text. An error status throws an IOException from
     * getInputStream.
     */
    public String readUrl(String mapsApiDirectionsUrl) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(mapsApiDirectionsUrl).openConnection();
        try {
            InputStream in = urlConnection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks until read returns -1 at end of stream; out grows as needed, so
            // any body size fits.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            urlConnection.disconnect();
        }
    }
}
