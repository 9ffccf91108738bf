package com.caltarel.vaggelis.AlterEco;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;

/**
 * Starts the outside servers' stand-in (stubs/server) on a free port and points the JVM's proxy
 * setting at it, as the app's http URLs stay as they are.
 */
public final class StandIn {
    private static String port;

    public static synchronized void up() throws IOException {
        if (port == null) {
            final Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/server/StubServer.java", "0").redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            port = line.substring(line.lastIndexOf(' ') + 1);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
    }

    /** Points the proxy at a port where nothing listens. */
    public static void unreachable() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
    }
}
