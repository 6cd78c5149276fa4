// Stand-in for the app's backend server: serves the add-on list (paged per category), search,
// ad settings and the resource files/images from a local data folder, for tests and local runs.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final int PER_PAGE = 3;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Path dataDir;
    private final String headerName;
    private final String headerValue;
    private final JsonObject data;

    public BackendServer(int port, Path dataDir, String headerName, String headerValue) {
        this.dataDir = dataDir;
        this.headerName = headerName;
        this.headerValue = headerValue;
        try {
            this.data = JsonParser.parseString(Files.readString(dataDir.resolve("data.json"))).getAsJsonObject();
            this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        server.createContext("/api/", this::handleApi);
        server.createContext("/storage/upload/files/", ex -> sendFile(ex, "files", "application/octet-stream"));
        server.createContext("/storage/upload/images/", ex -> sendFile(ex, "images", "image/png"));
        // Handler threads are daemons so they do not keep the JVM alive.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handleApi(HttpExchange ex) throws IOException {
        if (!("Bearer " + headerValue).equals(ex.getRequestHeaders().getFirst(headerName))) {
            sendJson(ex, 401, error(401, "unauthorized"));
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        JsonElement body;
        switch (ex.getRequestURI().getPath()) {
            case "/api/resources" -> body = page(q.getOrDefault("category", ""),
                    Integer.parseInt(q.getOrDefault("page", "1")));
            case "/api/search" -> body = search(q.getOrDefault("query", ""));
            case "/api/ads" -> body = data.get("ads");
            case "/api/ad-rule" -> body = data.get("ad_rule");
            default -> {
                sendJson(ex, 404, error(404, "not found"));
                return;
            }
        }
        JsonObject env = error(200, "ok");
        env.add("data", body);
        sendJson(ex, 200, env);
    }

    // Paging object over the resources of one category.
    private JsonObject page(String category, int page) {
        JsonArray all = new JsonArray();
        for (JsonElement r : data.getAsJsonArray("resources")) {
            if (category.equals(r.getAsJsonObject().get("category").getAsString())) all.add(r);
        }
        int total = all.size();
        int lastPage = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i >= 0 && i < Math.min(total, page * PER_PAGE); i++) items.add(all.get(i));
        String path = baseUrl() + "api/resources";
        String url = path + "?category=" + category + "&page=";
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.add("data", items);
        p.addProperty("first_page_url", url + 1);
        p.addProperty("from", items.size() == 0 ? 0 : (page - 1) * PER_PAGE + 1);
        p.addProperty("last_page", lastPage);
        p.addProperty("last_page_url", url + lastPage);
        if (page < lastPage) p.addProperty("next_page_url", url + (page + 1));
        p.addProperty("path", path);
        p.addProperty("per_page", PER_PAGE);
        if (page > 1) p.addProperty("prev_page_url", url + (page - 1));
        p.addProperty("to", items.size() == 0 ? 0 : (page - 1) * PER_PAGE + items.size());
        p.addProperty("total", total);
        return p;
    }

    private JsonArray search(String query) {
        JsonArray out = new JsonArray();
        String needle = query.toLowerCase();
        for (JsonElement r : data.getAsJsonArray("resources")) {
            if (r.getAsJsonObject().get("name").getAsString().toLowerCase().contains(needle)) out.add(r);
        }
        return out;
    }

    private void sendFile(HttpExchange ex, String folder, String type) throws IOException {
        String prefix = "/storage/upload/" + folder + "/";
        String name = ex.getRequestURI().getPath().substring(prefix.length());
        Path file = dataDir.resolve(folder).resolve(name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    // Reads a <string name="..."> value from the app's settings file.
    private static String setting(String xml, String name) {
        Matcher m = Pattern.compile("<string name=\"" + name + "\">([^<]*)</string>").matcher(xml);
        if (!m.find()) throw new IllegalStateException("missing setting " + name);
        return m.group(1).trim();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path dataDir = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        String xml = Files.readString(Path.of("src/main/res/values/settings.xml"));
        BackendServer s = new BackendServer(port, dataDir,
                setting(xml, "secret_key_name"), setting(xml, "secret_key_value")).start();
        System.out.println("Backend stand-in running at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
