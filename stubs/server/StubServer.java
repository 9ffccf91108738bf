// Stand-in for the outside servers that the app talks to: the content server (content.example),
// the Weather Underground API (api.wunderground.com) and the Google Directions API
// (maps.googleapis.com). The app reaches it through the JVM proxy setting, so requests come in
// proxy form ("GET http://host/path?query HTTP/1.1") and are dispatched on the host.
//
// Run from the project root: java stubs/server/StubServer.java PORT [CONTENT_DIR]
// PORT 0 picks a free port; the first line printed, "listening on N", names it. CONTENT_DIR
// defaults to stubs/server/content. Plain Java 17, no dependencies.

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    record Answer(int code, String type, byte[] body) {
        static Answer of(int code, String type, String body) {
            return new Answer(code, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final String JSON = "application/json; charset=UTF-8";
    static final String XML = "application/xml; charset=UTF-8";
    static final Answer NOT_FOUND = Answer.of(404, "text/plain; charset=UTF-8", "not found\n");

    static Path content;

    public static void main(String[] args) throws IOException {
        content = Paths.get(args.length > 1 ? args[1] : "stubs/server/content");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("listening on " + server.getLocalPort());
        System.out.flush();
        ExecutorService pool = Executors.newCachedThreadPool();
        while (true) {
            Socket socket = server.accept();
            pool.execute(() -> serve(socket));
        }
    }

    // Answers the requests of one connection in turn until the client closes it (keep-alive).
    static void serve(Socket socket) {
        try (socket) {
            socket.setSoTimeout(60_000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            while (true) {
                String line = readLine(in);
                if (line == null) {
                    return;
                }
                if (line.isEmpty()) {
                    continue;
                }
                Map<String, String> headers = new HashMap<>();
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0) {
                        headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                    }
                }
                in.skipNBytes(Long.parseLong(headers.getOrDefault("content-length", "0")));
                String[] parts = line.split(" ");
                Answer answer;
                try {
                    answer = parts.length == 3 ? answer(parts[1], headers.getOrDefault("host", ""))
                            : Answer.of(400, "text/plain", "bad request\n");
                } catch (Exception e) {
                    e.printStackTrace();
                    answer = Answer.of(500, "text/plain", "error\n");
                }
                boolean close = parts.length != 3 || "HTTP/1.0".equals(parts[2])
                        || "close".equalsIgnoreCase(headers.get("connection"));
                write(out, answer, "HEAD".equals(parts[0]), close);
                if (close) {
                    return;
                }
            }
        } catch (Exception e) {
            // the client went away or sent something unreadable: drop the connection
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    static void write(OutputStream out, Answer a, boolean head, boolean close) throws IOException {
        String reason = switch (a.code()) {
            case 200 -> "OK";
            case 400 -> "Bad Request";
            case 404 -> "Not Found";
            default -> "Internal Server Error";
        };
        String headers = "HTTP/1.1 " + a.code() + " " + reason + "\r\n"
                + "Content-Type: " + a.type() + "\r\n"
                + "Content-Length: " + a.body().length + "\r\n"
                + "Connection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
        out.write(headers.getBytes(StandardCharsets.ISO_8859_1));
        if (!head) {
            out.write(a.body());
        }
        out.flush();
    }

    // The target is absolute ("http://host/path?q", proxy form) or a plain path with a Host header.
    static Answer answer(String target, String hostHeader) throws IOException {
        String host = hostHeader;
        String rest = target;
        if (target.regionMatches(true, 0, "http://", 0, 7)) {
            int slash = target.indexOf('/', 7);
            host = slash < 0 ? target.substring(7) : target.substring(7, slash);
            rest = slash < 0 ? "/" : target.substring(slash);
        }
        host = host.replaceFirst(":\\d*$", "").toLowerCase(Locale.ROOT);
        int mark = rest.indexOf('?');
        String path = decode(mark < 0 ? rest : rest.substring(0, mark), false);
        Map<String, String> query = new HashMap<>();
        if (mark >= 0) {
            for (String pair : rest.substring(mark + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(decode(pair.substring(0, eq), true), decode(pair.substring(eq + 1), true));
                }
            }
        }
        return switch (host) {
            case "content.example" -> content(path);
            case "api.wunderground.com" -> weather(path);
            case "maps.googleapis.com" -> directions(path, query);
            default -> NOT_FOUND;
        };
    }

    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- content server: /pois/<LANG>.json and /photos/<name> ----

    static Answer content(String path) throws IOException {
        String[] p = path.split("/");
        if (p.length == 3 && p[1].equals("pois") && p[2].matches("(GR|EN|DE|RU)\\.json")) {
            return file(content.resolve(p[2]), JSON);
        }
        if (p.length == 3 && p[1].equals("photos") && p[2].matches("[A-Za-z0-9_-]+\\.png")) {
            return file(content.resolve("photos").resolve(p[2]), "image/png");
        }
        return NOT_FOUND;
    }

    static Answer file(Path file, String type) throws IOException {
        return Files.isRegularFile(file) ? new Answer(200, type, Files.readAllBytes(file)) : NOT_FOUND;
    }

    // ---- Weather Underground: /api/<key>/<features>/lang:XX/q/<lat>,<lon>.json ----

    record Place(double lat, double lon, String en, String gr) {}

    static final Place[] PLACES = {
        new Place(36.4412, 28.2225, "Rhodes", "Ρόδος"),
        new Place(36.4167, 28.1500, "Ialysos", "Ιαλυσός"),
        new Place(36.4060, 28.1170, "Kremasti", "Κρεμαστή"),
        new Place(36.3400, 28.2000, "Faliraki", "Φαληράκι"),
        new Place(36.2920, 28.1650, "Afantou", "Αφάντου"),
        new Place(36.2130, 28.1150, "Archangelos", "Αρχάγγελος"),
        new Place(36.0917, 28.0850, "Lindos", "Λίνδος"),
        new Place(36.2280, 27.8570, "Embonas", "Έμπωνας"),
        new Place(36.0240, 27.9260, "Gennadi", "Γεννάδι"),
        new Place(35.9520, 27.7600, "Kattavia", "Κατταβιά"),
    };
    static final String[] ICONS = {"clear", "partlycloudy", "mostlycloudy", "chancerain", "rain"};
    static final String[] CONDITIONS_EN = {"Clear", "Partly Cloudy", "Mostly Cloudy", "Chance of Rain", "Rain"};
    static final String[] CONDITIONS_GR = {"Αίθριος", "Λίγα σύννεφα", "Αρκετά σύννεφα", "Πιθανή βροχή", "Βροχή"};

    /**
     * Unlike Weather Underground, which answers an unknown key with an error, this never looks at
     * the key segment p[2], and it ignores the features segment too: every answer carries
     * geolookup and forecast10day whatever was asked for.
     */
    static Answer weather(String path) {
        String[] p = path.split("/");
        if (p.length < 4 || !p[1].equals("api") || !path.endsWith(".json")) {
            return NOT_FOUND;
        }
        boolean greek = false;
        String q = null;
        for (int i = 3; i < p.length; i++) {
            // Only GR gives Greek text; any other lang code gets English, where the real API
            // translated into many languages.
            if (p[i].startsWith("lang:")) {
                greek = p[i].substring(5).equalsIgnoreCase("GR");
            }
            if (p[i].equals("q") && i == p.length - 2) {
                q = p[i + 1].substring(0, p[i + 1].length() - ".json".length());
            }
        }
        if (q == null) {
            return NOT_FOUND;
        }
        double[] at = latLng(q);
        // The real API also took city names and other query forms; here only "lat,lng" resolves,
        // and anything else gets the querynotfound error.
        if (at == null) {
            return Answer.of(200, JSON, "{\"response\":{\"version\":\"0.1\",\"error\":{\"type\":\"querynotfound\","
                    + "\"description\":\"No cities match your search query\"}}}");
        }
        String city = String.format(Locale.ROOT, "%.2f,%.2f", at[0], at[1]);
        double nearest = 20_000;
        for (Place place : PLACES) {
            double d = metres(at, new double[] {place.lat(), place.lon()});
            if (d < nearest) {
                nearest = d;
                city = greek ? place.gr() : place.en();
            }
        }
        String[] conditions = greek ? CONDITIONS_GR : CONDITIONS_EN;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        StringBuilder days = new StringBuilder();
        String txt = "";
        for (int i = 0; i < 10; i++) {
            LocalDate day = today.plusDays(i);
            // A smooth yearly cycle (warmest at the end of July) plus a day-to-day wave that
            // depends on the place, so each place and day has its own fixed weather.
            double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 205) / 365.25);
            double wave = Math.sin(day.toEpochDay() * 1.3 + at[0] * 7 + at[1] * 3);
            double wave2 = Math.cos(day.toEpochDay() * 0.7 + at[0] * 5 - at[1] * 11);
            long high = Math.round(22 + 8 * season + 2.5 * wave - (Math.abs(at[0]) - 36) * 0.5);
            long low = high - Math.round(7 + 2 * wave2);
            int sky = Math.min(4, (int) ((wave2 + 1) / 2 * (1.3 - 0.5 * season) * 3));
            long humidity = Math.round(55 + 15 * wave2 - 10 * season);
            long wind = Math.max(3, Math.round(15 + 10 * wave + 5 * (1 - season)));
            String weekday = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            // txt_forecast gets only this first day's entry, where the real API listed a day and a
            // night entry for every forecast day.
            if (i == 0) {
                txt = "{\"period\":0,\"icon\":\"" + ICONS[sky] + "\",\"title\":\"" + weekday + "\",\"fcttext_metric\":"
                        + quote(conditions[sky] + ". " + high + "/" + low + " C") + ",\"pop\":\"" + sky * 20 + "\"}";
            }
            days.append(i == 0 ? "" : ",").append("{\"date\":{\"epoch\":\"")
                .append(day.atStartOfDay(ZoneOffset.UTC).toEpochSecond())
                .append("\",\"day\":").append(day.getDayOfMonth())
                .append(",\"month\":").append(day.getMonthValue())
                .append(",\"year\":").append(day.getYear())
                .append(",\"weekday\":\"").append(weekday)
                .append("\",\"tz_long\":\"UTC\"},\"period\":").append(i + 1)
                .append(",\"high\":{\"fahrenheit\":\"").append(Math.round(high * 1.8 + 32))
                .append("\",\"celsius\":\"").append(high)
                .append("\"},\"low\":{\"fahrenheit\":\"").append(Math.round(low * 1.8 + 32))
                .append("\",\"celsius\":\"").append(low)
                .append("\"},\"conditions\":").append(quote(conditions[sky]))
                .append(",\"icon\":\"").append(ICONS[sky])
                .append("\",\"pop\":").append(sky * 20)
                .append(",\"avehumidity\":").append(humidity)
                .append(",\"avewind\":{\"mph\":").append(Math.round(wind / 1.609))
                .append(",\"kph\":").append(wind).append("}}");
        }
        String body = "{\"response\":{\"version\":\"0.1\",\"features\":{\"geolookup\":1,\"forecast10day\":1}},"
                + "\"location\":{\"type\":\"CITY\",\"country\":\"GR\",\"country_name\":\"Greece\",\"city\":" + quote(city)
                + ",\"lat\":\"" + at[0] + "\",\"lon\":\"" + at[1] + "\"},"
                + "\"forecast\":{\"txt_forecast\":{\"date\":\"00:00 UTC\",\"forecastday\":[" + txt + "]},"
                + "\"simpleforecast\":{\"forecastday\":[" + days + "]}}}";
        return Answer.of(200, JSON, body);
    }

    // ---- Google Directions: /maps/api/directions/json and /xml ----

    // Per language: instruction, minutes, kilometres.
    static final Map<String, String[]> WORDS = Map.of(
        "en", new String[] {"Head to <b>%s</b>", "min", "km"},
        "el", new String[] {"Κατευθυνθείτε προς <b>%s</b>", "λεπτά", "χλμ."},
        "de", new String[] {"Fahren Sie Richtung <b>%s</b>", "Min.", "km"},
        "ru", new String[] {"Двигайтесь к <b>%s</b>", "мин.", "км"});

    /**
     * Unlike the Directions API, this ignores the key, and origin, destination and waypoints must
     * be "lat,lng": addresses and place names are never geocoded and give status NOT_FOUND.
     * Languages other than the four in WORDS fall back to English wording.
     */
    static Answer directions(String path, Map<String, String> q) {
        boolean xml = path.equals("/maps/api/directions/xml");
        if (!xml && !path.equals("/maps/api/directions/json")) {
            return NOT_FOUND;
        }
        List<double[]> points = new ArrayList<>();
        points.add(latLng(q.get("origin")));
        String waypoints = q.getOrDefault("waypoints", "");
        for (String w : waypoints.split("\\|")) {
            // optimize:true never reorders anything (waypoint_order below is always 0, 1, 2, ...),
            // and a via: point still ends a leg, whereas the real service reorders optimized stops
            // and folds via points into the leg around them.
            w = w.replaceFirst("^optimize:true", "").replaceFirst("^via:", "");
            if (!w.isBlank()) {
                points.add(latLng(w));
            }
        }
        points.add(latLng(q.get("destination")));
        if (points.contains(null)) {
            return xml ? Answer.of(200, XML, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<DirectionsResponse>\n <status>NOT_FOUND</status>\n</DirectionsResponse>\n")
                    : Answer.of(200, JSON, "{\"geocoded_waypoints\":[],\"routes\":[],\"status\":\"NOT_FOUND\"}");
        }
        String lang = q.getOrDefault("language", "en").toLowerCase(Locale.ROOT);
        String[] words = WORDS.getOrDefault(lang.startsWith("gr") ? "el" : lang.length() > 2 ? lang.substring(0, 2) : lang,
                WORDS.get("en"));
        String mode = q.getOrDefault("mode", "driving").toUpperCase(Locale.ROOT);
        // Durations come from a fixed speed per mode over the straight-line distance, not from
        // road data: 10 km driving gives 10000 / (50 / 3.6) = 720 s, shown as 12 min.
        double kmh = switch (mode) {
            case "WALKING" -> 5;
            case "BICYCLING" -> 15;
            case "TRANSIT" -> 30;
            default -> 50;
        };
        if (!List.of("WALKING", "BICYCLING", "TRANSIT").contains(mode)) {
            mode = "DRIVING";
        }
        double[] sw = {90, 180};
        double[] ne = {-90, -180};
        for (double[] p : points) {
            sw = new double[] {Math.min(sw[0], p[0]), Math.min(sw[1], p[1])};
            ne = new double[] {Math.max(ne[0], p[0]), Math.max(ne[1], p[1])};
        }
        StringBuilder legs = new StringBuilder();
        // Each leg is one straight segment with a single step whose polyline holds just its two
        // ends, where the real service follows roads and gives many steps.
        for (int i = 0; i + 1 < points.size(); i++) {
            double[] a = points.get(i);
            double[] b = points.get(i + 1);
            long metres = Math.round(metres(a, b));
            long seconds = Math.round(metres / (kmh / 3.6));
            String distance = String.format(Locale.ROOT, "%.1f %s", metres / 1000.0, words[2]);
            String duration = Math.max(1, Math.round(seconds / 60.0)) + " " + words[1];
            String polyline = encode(List.of(a, b));
            String instruction = String.format(words[0], String.format(Locale.ROOT, "%.5f,%.5f", b[0], b[1]));
            if (xml) {
                legs.append("  <leg>\n   <step>\n    <travel_mode>").append(mode).append("</travel_mode>\n")
                    .append("    ").append(xmlPoint("start_location", a)).append("\n")
                    .append("    ").append(xmlPoint("end_location", b)).append("\n")
                    .append("    <polyline>\n     <points>").append(polyline).append("</points>\n    </polyline>\n")
                    .append("    ").append(xmlValue("duration", seconds, duration)).append("\n")
                    .append("    <html_instructions>").append(xmlText(instruction)).append("</html_instructions>\n")
                    .append("    ").append(xmlValue("distance", metres, distance)).append("\n   </step>\n")
                    .append("   ").append(xmlValue("duration", seconds, duration)).append("\n")
                    .append("   ").append(xmlValue("distance", metres, distance)).append("\n")
                    .append("   ").append(xmlPoint("start_location", a)).append("\n")
                    .append("   ").append(xmlPoint("end_location", b)).append("\n")
                    .append("   <start_address>").append(coords(a)).append("</start_address>\n")
                    .append("   <end_address>").append(coords(b)).append("</end_address>\n  </leg>\n");
            } else {
                String d = "{\"text\":" + quote(distance) + ",\"value\":" + metres + "}";
                String t = "{\"text\":" + quote(duration) + ",\"value\":" + seconds + "}";
                legs.append(i == 0 ? "" : ",").append("{\"distance\":").append(d).append(",\"duration\":").append(t)
                    .append(",\"start_address\":\"").append(coords(a)).append("\",\"end_address\":\"").append(coords(b))
                    .append("\",\"start_location\":").append(jsonPoint(a)).append(",\"end_location\":").append(jsonPoint(b))
                    .append(",\"steps\":[{\"distance\":").append(d).append(",\"duration\":").append(t)
                    .append(",\"start_location\":").append(jsonPoint(a)).append(",\"end_location\":").append(jsonPoint(b))
                    .append(",\"html_instructions\":").append(quote(instruction))
                    .append(",\"polyline\":{\"points\":").append(quote(polyline))
                    .append("},\"travel_mode\":\"").append(mode).append("\"}],\"via_waypoint\":[]}");
            }
        }
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < points.size() - 2; i++) {
            order.append(xml ? "  <waypoint_index>" + i + "</waypoint_index>\n" : (i == 0 ? "" : ",") + i);
        }
        String overview = encode(points);
        if (xml) {
            return Answer.of(200, XML, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DirectionsResponse>\n"
                    + " <status>OK</status>\n <route>\n  <summary>Stub route</summary>\n" + legs
                    + "  <copyrights>Stub data</copyrights>\n  <overview_polyline>\n   <points>" + overview
                    + "</points>\n  </overview_polyline>\n" + order + "  <bounds>\n   " + xmlPoint("southwest", sw)
                    + "\n   " + xmlPoint("northeast", ne) + "\n  </bounds>\n </route>\n</DirectionsResponse>\n");
        }
        // geocoded_waypoints is always empty here, while the real service lists one entry per
        // origin, waypoint and destination.
        return Answer.of(200, JSON, "{\"geocoded_waypoints\":[],\"routes\":[{\"bounds\":{\"northeast\":" + jsonPoint(ne)
                + ",\"southwest\":" + jsonPoint(sw) + "},\"copyrights\":\"Stub data\",\"legs\":[" + legs
                + "],\"overview_polyline\":{\"points\":" + quote(overview) + "},\"summary\":\"Stub route\","
                + "\"warnings\":[],\"waypoint_order\":[" + order + "]}],\"status\":\"OK\"}");
    }

    // The standard encoded polyline: each coordinate times 1e5, as a delta from the previous
    // point, zig-zag signed, in 5-bit chunks (low first) offset by 63, 0x20 on all but the last.
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    // ---- shared helpers ----

    // "lat,lng" in degrees, or null when it is missing or not a place on Earth.
    static double[] latLng(String s) {
        if (s == null) {
            return null;
        }
        String[] p = s.trim().split(",");
        try {
            double lat = Double.parseDouble(p[0].trim());
            double lng = Double.parseDouble(p[1].trim());
            return p.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[] {lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // Great-circle (haversine) distance in metres.
    static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static String coords(double[] p) {
        return String.format(Locale.ROOT, "%.6f,%.6f", p[0], p[1]);
    }

    static String jsonPoint(double[] p) {
        return String.format(Locale.ROOT, "{\"lat\":%.6f,\"lng\":%.6f}", p[0], p[1]);
    }

    static String xmlPoint(String tag, double[] p) {
        return String.format(Locale.ROOT, "<%s><lat>%.6f</lat><lng>%.6f</lng></%s>", tag, p[0], p[1], tag);
    }

    static String xmlValue(String tag, long value, String text) {
        return "<" + tag + "><value>" + value + "</value><text>" + xmlText(text) + "</text></" + tag + ">";
    }

    // JSON string; anything outside ASCII goes out as \\uXXXX so every reader decodes it alike.
    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c > 0x7e) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    // XML text; anything outside ASCII goes out as a character reference.
    static String xmlText(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<' -> out.append("&lt;");
                case '>' -> out.append("&gt;");
                case '&' -> out.append("&amp;");
                default -> out.append(c > 0x7e ? "&#" + (int) c + ";" : String.valueOf(c));
            }
        }
        return out.toString();
    }
}
