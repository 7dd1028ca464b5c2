/*
 * Stand-in for AMap's web service, which can't be reached here. It is a small proxy server on
 * 127.0.0.1: starting it points the JVM's http and https proxy settings at it, so the real AMap
 * search SDK talks to it unchanged. HTTPS arrives as CONNECT and is answered with the stand-in's
 * own key (stub-key.p12; the JVM trusts it through stub-trust.p12). It answers reverse geocoding,
 * place search by text and around a point, input tips and driving routes from the places in
 * places.tsv; every other path answers status 0.
 */
package amapstub;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class AMapWebStub implements AutoCloseable {
    private static final Path DIR = Paths.get("stubs");
    private static final char[] PASSWORD = "changeit".toCharArray();
    /** Metres per second on every driving step. */
    private static final double SPEED = 10.0;
    /** A route point farther than this from every known place has no road near it. */
    private static final double ROAD_REACH = 50_000;

    private final List<Place> places = new ArrayList<>();
    private final Map<String, Map<String, String>> lastParams = new HashMap<>();
    private final Map<String, String> lastScheme = new HashMap<>();
    private final ServerSocket server;
    private final SSLContext tls;

    private AMapWebStub() throws Exception {
        for (String line : Files.readAllLines(DIR.resolve("places.tsv"), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isBlank()) {
                places.add(new Place(line.split("\t")));
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR.resolve("stub-key.p12").toFile())) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "amap-web-stub");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts the stand-in on a free port and points the JVM's proxy settings at it. */
    public static AMapWebStub start() throws Exception {
        AMapWebStub stub = new AMapWebStub();
        String port = String.valueOf(stub.server.getLocalPort());
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        return stub;
    }

    /** The form fields of the last request to the given path, such as "/v3/geocode/regeo". */
    public synchronized Map<String, String> lastParams(String path) {
        return lastParams.get(path);
    }

    /** "http" or "https": how the last request to the given path arrived. */
    public synchronized String lastScheme(String path) {
        return lastScheme.get(path);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> serve(socket), "amap-web-stub-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            if (requestLine.length < 2) {
                return;
            }
            if ("CONNECT".equals(requestLine[0])) {
                readHeaders(in);
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().flush();
                String host = requestLine[1].split(":")[0];
                // The client waits for the 200 before its TLS hello, so nothing of it is buffered in in.
                try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, host,
                        client.getPort(), true)) {
                    secure.setUseClientMode(false);
                    InputStream secureIn = new BufferedInputStream(secure.getInputStream());
                    String[] inner = readLine(secureIn).split(" ");
                    if (inner.length < 2) {
                        return;
                    }
                    answer(inner[0], "https://" + host + inner[1], secureIn, secure.getOutputStream());
                }
            } else {
                answer(requestLine[0], requestLine[1], in, client.getOutputStream());
            }
        } catch (Exception e) {
            System.err.println("amap-web-stub: " + e);
        }
    }

    /**
     * Nothing here reads the key parameter, unlike AMap's web service, which rejects requests
     * without a valid key; any key, or none, is answered.
     */
    private void answer(String method, String target, InputStream in, OutputStream out) throws IOException {
        Map<String, String> headers = readHeaders(in);
        URI uri = URI.create(target);
        Map<String, String> params = new HashMap<>();
        parseForm(uri.getRawQuery(), params);
        int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
        if ("POST".equals(method) && length > 0) {
            parseForm(new String(in.readNBytes(length), StandardCharsets.UTF_8), params);
        }
        String path = uri.getPath();
        synchronized (this) {
            lastParams.put(path, params);
            lastScheme.put(path, uri.getScheme());
        }
        byte[] body = route(path, params).getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=UTF-8\r\nContent-Length: "
            + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private String route(String path, Map<String, String> params) {
        switch (path) {
            case "/v3/geocode/regeo":
                return regeo(params);
            case "/v3/place/text":
                return placeText(params);
            case "/v3/place/around":
                return placeAround(params);
            case "/v3/assistant/inputtips":
                return inputTips(params);
            case "/v3/direction/driving":
                return driving(params);
            default:
                return "{\"status\":\"0\",\"info\":\"UNKNOWN_ERROR\",\"infocode\":\"20003\"}";
        }
    }

    /** The nearest place gives the address; with extensions=all the places within the radius follow. */
    private String regeo(Map<String, String> params) {
        double[] point = point(params.get("location"));
        double radius = number(params.get("radius"), 1000);
        Place closest = nearest(point);
        Place nearest = closest.distanceTo(point) > ROAD_REACH ? null : closest;
        StringBuilder json = new StringBuilder(ok(1)).append(",\"regeocode\":{\"formatted_address\":");
        json.append(quote(nearest == null ? "" : nearest.province + nearest.district + nearest.address + nearest.name));
        json.append(",\"addressComponent\":{").append(nearest == null ? ""
            : field("province", nearest.province) + "," + field("city", nearest.city) + ","
                + field("citycode", nearest.citycode) + "," + field("district", nearest.district) + ","
                + field("adcode", nearest.adcode));
        json.append("},\"pois\":[");
        if ("all".equals(params.get("extensions"))) {
            appendPois(json, sortedByDistance(places.stream().filter(p -> p.distanceTo(point) <= radius)
                .collect(Collectors.toList()), point), point);
        }
        return json.append("]}}").toString();
    }

    private String placeText(Map<String, String> params) {
        List<Place> found = places.stream().filter(matches(params)).collect(Collectors.toList());
        return pois(cityFirst(found, params), params, null);
    }

    private String placeAround(Map<String, String> params) {
        double[] center = point(params.get("location"));
        double radius = number(params.get("radius"), 3000);
        List<Place> found = sortedByDistance(places.stream().filter(matches(params))
            .filter(p -> p.distanceTo(center) <= radius).collect(Collectors.toList()), center);
        return pois(found, params, center);
    }

    private String inputTips(Map<String, String> params) {
        String keyword = params.getOrDefault("keywords", "").toLowerCase(Locale.ROOT);
        List<Place> found = places.stream().filter(p -> p.name.toLowerCase(Locale.ROOT).contains(keyword))
            .collect(Collectors.toList());
        if (params.containsKey("location")) {
            found = sortedByDistance(found, point(params.get("location")));
        }
        found = cityFirst(found, params);
        StringBuilder json = new StringBuilder(ok(found.size())).append(",\"tips\":[");
        for (Place place : found) {
            json.append(json.charAt(json.length() - 1) == '[' ? "{" : ",{")
                .append(field("id", place.id())).append(',').append(field("name", place.name)).append(',')
                .append(field("district", place.province + place.district)).append(',')
                .append(field("adcode", place.adcode)).append(',').append(field("location", place.location()))
                .append(',').append(field("address", place.address)).append(',')
                .append(field("typecode", place.typecode)).append('}');
        }
        return json.append("]}").toString();
    }

    /** One straight step per leg, from the origin through each waypoint to the destination. */
    private String driving(Map<String, String> params) {
        // Legs are straight great-circle lines between the given stops, and strategy,
        // avoidpolygons and avoidroad are only recorded (strategy is echoed back), unlike AMap,
        // which routes along roads and applies them.
        List<double[]> stops = new ArrayList<>();
        stops.add(point(params.get("origin")));
        String waypoints = params.getOrDefault("waypoints", "");
        for (String waypoint : waypoints.isEmpty() ? new String[0] : waypoints.split(";")) {
            stops.add(point(waypoint));
        }
        stops.add(point(params.get("destination")));
        for (double[] stop : stops) {
            if (nearest(stop).distanceTo(stop) > ROAD_REACH) {
                return "{\"status\":\"0\",\"info\":\"NO_ROADS_NEARBY\",\"infocode\":\"20801\"}";
            }
        }
        StringBuilder steps = new StringBuilder();
        long total = 0;
        for (int i = 1; i < stops.size(); i++) {
            double[] from = stops.get(i - 1);
            double[] to = stops.get(i);
            long metres = Math.round(distance(from, to));
            total += metres;
            String road = nearest(to).name;
            steps.append(i > 1 ? ",{" : "{").append(field("instruction", "沿" + road + "方向直行" + metres + "米"))
                .append(',').append(field("road", road)).append(',').append(field("distance", String.valueOf(metres)))
                .append(',').append(field("duration", String.valueOf(Math.round(metres / SPEED)))).append(',')
                .append(field("polyline", lngLat(from) + ";" + lngLat(to))).append(',')
                .append(field("action", i < stops.size() - 1 ? "到达途经地" : "到达目的地")).append('}');
        }
        // traffic_lights is simply the number of waypoints, not the lights along the route that
        // AMap reports.
        return ok(1) + ",\"route\":{" + field("origin", lngLat(stops.get(0))) + ","
            + field("destination", lngLat(stops.get(stops.size() - 1))) + ",\"paths\":[{"
            + field("distance", String.valueOf(total)) + "," + field("duration", String.valueOf(Math.round(total / SPEED)))
            + "," + field("strategy", params.getOrDefault("strategy", "0")) + ","
            + field("traffic_lights", String.valueOf(stops.size() - 2)) + ",\"steps\":[" + steps + "]}]}}";
    }

    /** A page of places as AMap's place search answers them; offset is the page size, page counts from 1. */
    private String pois(List<Place> found, Map<String, String> params, double[] center) {
        int size = (int) number(params.get("offset"), 20);
        int page = (int) number(params.get("page"), 1);
        int from = Math.min(found.size(), Math.max(0, (page - 1) * size));
        StringBuilder json = new StringBuilder(ok(found.size())).append(",\"pois\":[");
        appendPois(json, found.subList(from, Math.min(found.size(), from + size)), center);
        return json.append("]}").toString();
    }

    private void appendPois(StringBuilder json, List<Place> list, double[] center) {
        for (int i = 0; i < list.size(); i++) {
            Place place = list.get(i);
            json.append(i > 0 ? ",{" : "{").append(field("id", place.id())).append(',')
                .append(field("name", place.name)).append(',').append(field("type", place.type)).append(',')
                .append(field("typecode", place.typecode)).append(',').append(field("address", place.address))
                .append(',').append(field("location", place.location())).append(',')
                .append(field("pname", place.province)).append(',').append(field("cityname", place.city)).append(',')
                .append(field("citycode", place.citycode)).append(',').append(field("adname", place.district))
                .append(',').append(field("adcode", place.adcode));
            if (center != null) {
                json.append(',').append(field("distance", String.valueOf(Math.round(place.distanceTo(center)))));
            }
            json.append('}');
        }
    }

    /** Places in the asked city come first; with citylimit=true they are the only ones. */
    private static List<Place> cityFirst(List<Place> found, Map<String, String> params) {
        String city = params.getOrDefault("city", "");
        if (!city.isEmpty()) {
            if ("true".equals(params.get("citylimit"))) {
                found.removeIf(p -> !p.inCity(city));
            }
            found.sort(Comparator.comparing(p -> p.inCity(city) ? 0 : 1));
        }
        return found;
    }

    /** Keywords match a name or type; types match a type code prefix or a type name. */
    private static Predicate<Place> matches(Map<String, String> params) {
        String keywords = params.getOrDefault("keywords", "");
        String types = params.getOrDefault("types", "");
        return place -> (keywords.isEmpty() || place.name.contains(keywords) || place.type.contains(keywords))
            && (types.isEmpty() || place.typecode.startsWith(types) || place.type.contains(types));
    }

    private Place nearest(double[] point) {
        return Collections.min(places, Comparator.comparingDouble(p -> p.distanceTo(point)));
    }

    private static List<Place> sortedByDistance(List<Place> list, double[] point) {
        List<Place> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingDouble(p -> p.distanceTo(point)));
        return sorted;
    }

    private static String ok(int count) {
        return "{\"status\":\"1\",\"info\":\"OK\",\"infocode\":\"10000\",\"count\":\"" + count + "\"";
    }

    private static String field(String name, String value) {
        return quote(name) + ":" + quote(value);
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** "lng,lat" to {lat, lng}. */
    private static double[] point(String lngLat) {
        String[] parts = lngLat.split(",");
        return new double[] {Double.parseDouble(parts[1]), Double.parseDouble(parts[0])};
    }

    private static String lngLat(double[] point) {
        return String.format(Locale.ROOT, "%.6f,%.6f", point[1], point[0]);
    }

    private static double number(String value, double fallback) {
        return value == null || value.isEmpty() ? fallback : Double.parseDouble(value);
    }

    /** Great-circle distance in metres between two {lat, lng} points. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        return headers;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    /** A row of places.tsv. */
    private static final class Place {
        final String name;
        final String type;
        final String typecode;
        final String address;
        final double[] point;
        final String province;
        final String city;
        final String citycode;
        final String district;
        final String adcode;

        Place(String[] row) {
            name = row[0];
            type = row[1];
            typecode = row[2];
            address = row[3];
            point = new double[] {Double.parseDouble(row[5]), Double.parseDouble(row[4])};
            province = row[6];
            city = row[7];
            citycode = row[8];
            district = row[9];
            adcode = row[10];
        }

        String id() {
            return "B0" + adcode + Integer.toHexString(name.hashCode() & 0xffff).toUpperCase(Locale.ROOT);
        }

        String location() {
            return lngLat(point);
        }

        boolean inCity(String query) {
            return query.equals(citycode) || query.equals(adcode) || city.startsWith(query) || query.startsWith(city);
        }

        double distanceTo(double[] other) {
            return distance(point, other);
        }
    }
}
