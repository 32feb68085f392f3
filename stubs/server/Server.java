// Stand-in for the app's own backend server, which cannot be had. A small HTTP server on the JDK's
// com.sun.net.httpserver that answers the POST endpoints the app's Retrofit interfaces call, each in
// the app's BaseResponse shape (IsSuccess, Code, Message, Result), doing the work from the request
// and from its state (Store): reference data seeded from seed.json, the rest kept from what the app
// sends. SMS codes are written to this server's log in place of an SMS gateway; payment is a
// billing stand-in (invoices stay unpaid until a test calls Store.markPaid).
package server;

import app.http.AppState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Server {

    static final Logger LOG = Logger.getLogger("server");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Code of a plain refusal (wrong password, wrong SMS code, unknown id): no AppState names one. */
    static final int FAILED = -100;

    /** One endpoint: gets the request, answers the Result or throws Failure. */
    interface Route {
        Object handle(Request request) throws Failure;
    }

    /** A refused request: its code, message and the Result it still carries. */
    static final class Failure extends Exception {
        final int code;
        final Object result;

        Failure(AppState state, String message) {
            this(state.getCode(), message, null);
        }

        Failure(int code, String message, Object result) {
            super(message);
            this.code = code;
            this.result = result;
        }
    }

    /** What a route reads: the JSON body, query parameters and the signed-in driver. */
    static final class Request {
        final JsonElement body;
        final Map<String, String> query;
        final Store.User user;
        final Map<String, String> responseHeaders = new HashMap<>();
        /** The session's token, as the app sent it. */
        String token;
        /** Message of a successful answer, where the app shows it. */
        String message = "OK";
        /** Code of a successful answer (SendSmsSuccess where an SMS code went out). */
        int code = AppState.OK.getCode();

        Request(JsonElement body, Map<String, String> query, Store.User user) {
            this.body = body;
            this.query = query;
            this.user = user;
        }

        JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        long queryLong(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return (long) Double.parseDouble(e.getValue());
                }
            }
            return 0;
        }

        String queryString(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return "";
        }
    }

    private final HttpServer http;
    private final ExecutorService threads = Executors.newFixedThreadPool(4);
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    private Server(int port, Store store) throws IOException {
        this.store = store;
        Routes.register(this, store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/files/", this::file);
        http.setExecutor(threads);
        http.start();
    }

    /** Starts a server on the port (0 picks a free one) with state seeded from seed.json. */
    public static Server start(int port) throws IOException {
        return new Server(port, Store.seeded());
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        LOG.info("server replacement listening on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit uses: two path segments before the API group. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/service/api/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        threads.shutdown();
    }

    /** Adds an endpoint that needs the Token header. */
    void route(String path, Route route) {
        routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    /** Adds an endpoint the app calls without a token (sign-up, sign-in, inquiries). */
    void openRoute(String path, Route route) {
        route(path, route);
        open.add(path.toLowerCase(Locale.ROOT));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] segments = path.replaceAll("^/+|/+$", "").split("/");
        String key = segments.length >= 2
                ? (segments[segments.length - 2] + "/" + segments[segments.length - 1]).toLowerCase(Locale.ROOT)
                : path.toLowerCase(Locale.ROOT);
        Route route = routes.get(key);
        if (route == null) {
            LOG.info("404 " + path);
            send(exchange, 404, "{}", Map.of());
            return;
        }
        try {
            answer(exchange, key, route);
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "500 " + path, e);
            send(exchange, 500, "{}", Map.of());
        }
    }

    /** GET files/<name>: the bytes of a stored file (an instruction's file), else 404. */
    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = null;
        synchronized (store) {
            for (JsonElement e : store.table("files")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("Name").getAsString().equals(name)) bytes = f.get("Content").getAsString().getBytes(StandardCharsets.UTF_8);
            }
        }
        LOG.info("GET files/" + name + (bytes == null ? " -> 404" : ""));
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    private void answer(HttpExchange exchange, String key, Route route) throws IOException {
        String raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonElement body = raw.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(raw);
        Request request;
        JsonObject answer = new JsonObject();
        synchronized (store) {
            Store.User user = store.userByToken(exchange.getRequestHeaders().getFirst("Token"));
            request = new Request(body, query(exchange.getRequestURI().getRawQuery()), user);
            request.token = exchange.getRequestHeaders().getFirst("Token");
            respond(request, answer, key, route);
        }
        LOG.info("POST " + key + " -> " + answer.get("Code"));
        send(exchange, 200, GSON.toJson(answer), request.responseHeaders);
    }

    /** Fills the answer in the BaseResponse shape: IsSuccess, Code, Message, Result. */
    private void respond(Request request, JsonObject answer, String key, Route route) {
        try {
            if (request.user == null && !open.contains(key)) {
                throw new Failure(AppState.INVALID_TOKEN, "Your session has ended, please sign in again");
            }
            Object result = route.handle(request);
            answer.addProperty("IsSuccess", true);
            answer.addProperty("Code", request.code);
            answer.addProperty("Message", request.message);
            answer.add("Result", GSON.toJsonTree(result));
        } catch (Failure f) {
            answer.addProperty("IsSuccess", false);
            answer.addProperty("Code", f.code);
            answer.addProperty("Message", f.getMessage());
            answer.add("Result", GSON.toJsonTree(f.result));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String json, Map<String, String> headers) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
