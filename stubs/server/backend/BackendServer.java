/*
 * Stand-in for the app's own backend servers (web API, search API, static host, home/mvvm Retrofit
 * services, the cookbook's cloud store), which can't be had. A small HTTP server on 127.0.0.1 (JDK
 * HttpServer) that keeps its state in memory, seeded from seed.json beside this file, and answers
 * in the envelopes the app parses. Started in-process by the tests and the start runner; start()
 * points the app's base-URL setting (system property "tastyfood.baseUrl") at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String BASE_URL_SETTING = "tastyfood.baseUrl";

    private static BackendServer shared;

    private final HttpServer http;
    public final Store store = new Store();
    private final ApiRoutes apiRoutes = new ApiRoutes(store);
    private final RetrofitRoutes retrofitRoutes = new RetrofitRoutes(store);
    private final CookbookHandlers cookbookHandlers = new CookbookHandlers(store);
    private final Pages pages = new Pages(store, apiRoutes);

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /**
     * The one server of this process, started on a free loopback port on first use, with the
     * base-URL setting pointed at it. Its state is reseeded, so each caller begins from seed.json.
     */
    public static synchronized BackendServer start() throws IOException {
        if (shared == null) {
            shared = new BackendServer(0);
        }
        System.setProperty(BASE_URL_SETTING, shared.baseUrl());
        shared.store.reset();
        shared.cookbookHandlers.reset();
        shared.store.baseUrl = shared.baseUrl();
        return shared;
    }

    /** Whether the cookbook user follows the other one, as the stand-in has recorded it. */
    public boolean cookbookFollows(int follower, int followed) {
        return cookbookHandlers.follows(follower, followed);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("PUT")) {
            // The cloud store's PutObject (the OSS SDK puts "<bucket>/<object key>" to an IP
            // endpoint): the object is kept as sent and served back at that path.
            String key = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(1), "UTF-8");
            byte[] object = exchange.getRequestBody().readAllBytes();
            synchronized (store) {
                store.uploads.put(key, object);
            }
            send(exchange, 200, "");
            return;
        }
        Request request;
        try {
            request = Request.read(exchange);
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"Error\":400,\"Message\":\"bad request\",\"Data\":null}");
            return;
        }
        String path = request.path;
        String body;
        if (path.startsWith("img/") || store.uploads.containsKey(path) || path.matches(".*\\.(png|jpe?g|gif|webp)$")) {
            send(exchange, 200, "image/png", store.uploads.containsKey(path) ? store.uploads.get(path) : Pictures.png(path));
            return;
        } else if (path.endsWith(".pdf") && Files.exists(Store.SEED.resolveSibling(Paths.get(path).getFileName()))) {
            // The e-invoices' PDFs (seed.json "invoices"), files beside the seed.
            send(exchange, 200, "application/pdf", Files.readAllBytes(Store.SEED.resolveSibling(Paths.get(path).getFileName())));
            return;
        } else if (pages.handles(request)) {
            send(exchange, 200, "text/html;charset=UTF-8", pages.answer(request).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (path.startsWith("mall-site/api/")) {
            // Static host: service status and maintenance schedule, as a test sets it (none: "{}").
            body = store.maintenance == null ? "{}" : store.maintenance.toString();
        } else if (cookbookHandlers.handles(request)) {
            body = cookbookHandlers.answer(request);
        } else if (retrofitRoutes.handles(request)) {
            body = retrofitRoutes.answer(request);
        } else if (apiRoutes.handles(request)) {
            body = apiRoutes.answer(request);
        } else {
            send(exchange, 404, "{\"Error\":404,\"Message\":\"no such service: " + path + "\",\"Data\":null}");
            return;
        }
        send(exchange, 200, body);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An error the app shows or acts on (-1: not logged in or session gone). */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path without the leading "/", query keys, and the JSON parameters. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final JsonObject params;
        /** The address the request came from. */
        public String remote = "";

        private Request(String method, String path, JsonObject params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        static Request read(HttpExchange exchange) throws IOException {
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath.startsWith("/") ? rawPath.substring(1) : rawPath, "UTF-8");
            Map<String, String> query = new LinkedHashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    query.putIfAbsent(key, value);
                }
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject params = new JsonObject();
            String json = body.startsWith("{") ? body : query.get("json");
            if (json != null && json.trim().startsWith("{")) {
                params = JsonParser.parseString(json).getAsJsonObject();
            } else if (!body.isEmpty() && body.contains("=")) {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            Request request = new Request(exchange.getRequestMethod(), path, params);
            request.query.putAll(query);
            request.remote = exchange.getRemoteAddress().getAddress().getHostAddress();
            return request;
        }

        /** A parameter from the JSON, else from the query, case-insensitively; null when absent. */
        public String get(String key) {
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key) && !(e.getValue() instanceof JsonNull)) {
                    JsonElement v = e.getValue();
                    return v.isJsonPrimitive() ? v.getAsString() : v.toString();
                }
            }
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) {
                    return e.getValue();
                }
            }
            return null;
        }

        public JsonElement json(String key) {
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) {
                    return e.getValue();
                }
            }
            String value = get(key);
            return value == null ? JsonNull.INSTANCE : new Gson().toJsonTree(value);
        }

        public int getInt(String key, int fallback) {
            String value = get(key);
            try {
                return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String token() {
            return get("accesstoken");
        }
    }
}
