// Stand-in for the server that lists the maker's apps: serves the
// app lists of apps.tsv per adtype and their icons, and records every form it is posted. It
// listens on 127.0.0.1 only.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdsServer {

    private final HttpServer server;
    /** The forms received, by endpoint name (e.g. "updatecount.php"), in arrival order. */
    private final Map<String, List<Map<String, String>>> posts = new HashMap<>();
    /** Rows of apps.tsv: adtype, app name, package name, icon file. */
    private final List<String[]> apps;

    private AdsServer(HttpServer server, List<String[]> apps) {
        this.server = server;
        this.apps = apps;
    }

    /**
     * Starts the server on 127.0.0.1 at port (0 = a free port).
     */
    public static AdsServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AdsServer adsServer = new AdsServer(httpServer, readApps());
        httpServer.createContext("/", adsServer::handle);
        httpServer.start();
        return adsServer;
    }

    /** The base URL the app appends endpoints to, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The form bodies posted to endpoint so far (e.g. "updatecount.php"), oldest first. */
    public List<Map<String, String>> posts(String endpoint) {
        synchronized (posts) {
            List<Map<String, String>> list = posts.get(endpoint);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AdsServer adsServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App-list stand-in server at " + adsServer.baseUrl());
    }

    private static List<String[]> readApps() throws IOException {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                resource("apps.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\t"));
                }
            }
        }
        return rows;
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = AdsServer.class.getResourceAsStream("/standin/" + name);
        if (in == null) {
            throw new IOException("No resource standin/" + name);
        }
        return in;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String endpoint = exchange.getRequestURI().getPath().substring(1);
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
                synchronized (posts) {
                    posts.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(form);
                }
                if (endpoint.equals("getad.php")) {
                    send(exchange, 200, "application/json; charset=utf-8", appList(form.get("adtype")));
                } else if (endpoint.equals("updatecount.php") || endpoint.equals("updatedownloadcount.php")) {
                    send(exchange, 200, "application/json; charset=utf-8", "{\"success\":1}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if (endpoint.startsWith("icons/") && isIcon(endpoint.substring(6))) {
                send(exchange, 200, "image/png", readAll(resource(endpoint.substring(6))));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private boolean isIcon(String file) {
        for (String[] app : apps) {
            if (app[3].equals(file)) {
                return true;
            }
        }
        return false;
    }

    /** The getad.php answer: every app listed for adType (none for an unknown one). */
    private byte[] appList(String adType) {
        StringBuilder json = new StringBuilder("{\"success\":1,\"data\":[");
        String separator = "";
        for (String[] app : apps) {
            if (app[0].equals(adType)) {
                json.append(separator)
                        .append("{\"app_name\":\"").append(escape(app[1]))
                        .append("\",\"package_name\":\"").append(escape(app[2]))
                        .append("\",\"app_icon\":\"").append(escape(baseUrl() + "icons/" + app[3]))
                        .append("\"}");
                separator = ",";
            }
        }
        return json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
