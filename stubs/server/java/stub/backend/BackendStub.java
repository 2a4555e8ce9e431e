/*
 * Stand-in for the app's backend, for local runs and tests: a small HTTP server (JDK HttpServer and
 * Gson) bound to 127.0.0.1, holding its data in memory, seeded from stubs/server/seed.json. It serves
 * the endpoints that the app's Retrofit interfaces declare (remote/base/service/ApiService.kt,
 * api/ApiService.kt, api/AuthApi.kt, api/GeoApi.kt) at the root of http://127.0.0.1:PORT/ and does
 * their work on its data. Not the real service.
 *
 * Run: java -cp gson.jar:classes stub.backend.BackendStub [port] [seed.json]   (port 0 = any free port)
 * Tests: BackendStub s = BackendStub.start(0); s.baseUrl(); ... s.stop();
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The seed file, read by path relative to the working directory (the project root). */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private final HttpServer server;
    public final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendStub(int port, Path seed) throws IOException {
        store = new Store(JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::dispatch);
        AuthHandlers.register(this);
        ProfileHandlers.register(this);
        ProjectHandlers.register(this);
        ChallengeHandlers.register(this);
        ChatHandlers.register(this);
        InfoHandlers.register(this);
        AddProjectHandlers.register(this);
        AccountSettingsHandlers.register(this);
    }

    public static BackendStub start(int port) throws IOException {
        return start(port, Path.of(DEFAULT_SEED));
    }

    public static BackendStub start(int port, Path seed) throws IOException {
        BackendStub stub = new BackendStub(port, seed);
        stub.server.start();
        return stub;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The base URL the app's Retrofit builders take: every path is served from the root. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStub stub = start(port, Path.of(args.length > 1 ? args[1] : DEFAULT_SEED));
        System.out.println("Backend stand-in listening on " + stub.baseUrl());
    }

    // ---- routing ----

    interface Handler { Object handle(Req r) throws Exception; }

    enum Auth { NONE, OPTIONAL, REQUIRED }

    private record Route(String method, Pattern pattern, List<String> names, Auth auth, Handler handler) {}

    /** Registers "METHOD path/{param}" (case-insensitive, leading slash optional). First match wins. */
    void route(String spec, Auth auth, Handler handler) {
        String[] p = spec.split(" ", 2);
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(p[1]);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(p[1].substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(p[1].substring(last)));
        routes.add(new Route(p[0], Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE), names, auth, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            Route found = null;
            Matcher match = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (r.method.equalsIgnoreCase(ex.getRequestMethod())) { found = r; match = m; break; }
                }
            }
            if (found == null) throw new HttpError(pathKnown ? 405 : 404, "No such endpoint: " + ex.getRequestMethod() + " /" + path);
            Req req = new Req(ex, store);
            for (int i = 0; i < found.names.size(); i++) {
                req.path.put(found.names.get(i), URLDecoder.decode(match.group(i + 1), StandardCharsets.UTF_8));
            }
            String header = ex.getRequestHeaders().getFirst("Authorization");
            if (header != null && found.auth != Auth.NONE) {
                req.userId = store.userForAccessToken(header.replaceFirst("(?i)^Bearer\\s+", "").trim());
                if (req.userId == null) throw new HttpError(401, "Invalid or expired access token");
            } else if (found.auth == Auth.REQUIRED) {
                throw new HttpError(401, "Authorization required");
            }
            // Clients older than the seed's minClientVersion get 426 (update required); a user marked
            // accessDenied gets 403 on every signed-in call.
            String version = ex.getRequestHeaders().getFirst("x-client-version");
            if (version != null && store.seed.has("minClientVersion") && compareVersions(version, store.seed.get("minClientVersion").getAsString()) < 0) {
                throw new HttpError(426, "update_required");
            }
            if (req.userId != null && Store.bool(store.find("users", req.userId), "accessDenied")) throw new HttpError(403, "access_denied");
            // A user whose registration is not complete gets need_to_continue_register outside the registration flow.
            if (req.userId != null && mustContinueRegister(req.userId, path)) throw new HttpError(400, "need_to_continue_register");
            synchronized (store) {
                body = found.handler.handle(req);
            }
            if (body instanceof Status s) { status = s.code; body = s.body; }
        } catch (HttpError e) {
            status = e.status;
            body = e.body;
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            status = 400;
            body = error(400, "Bad parameter: " + e.getMessage());
        } catch (Exception e) {
            status = 500;
            body = error(500, String.valueOf(e));
        }
        byte[] bytes = body == null ? new byte[0] : GSON.toJson(body instanceof JsonElement j ? j : GSON.toJsonTree(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /**
     * The routes that the employee registration (steps 1-3: identity registration, code and confirm,
     * employee profile, organisation locations and subdivisions, geo look-ups) and the start
     * (token, glossary, module options) call: open to a user whose registration is not complete.
     */
    private static final Pattern REGISTRATION_FLOW = Pattern.compile(
            "connect/token|api/v[12]/identity/.*|api/v1/employees/.*|api/v1/organization/.*|(api/)?v1/geolocation/.*|api/v1/glossary/.*",
            Pattern.CASE_INSENSITIVE);

    /** True for a signed-in user whose registration waits (registrationComplete false) calling another route. */
    private boolean mustContinueRegister(String userId, String path) {
        JsonObject u = store.find("users", userId);
        return u != null && u.has("registrationComplete") && !Store.bool(u, "registrationComplete") && !REGISTRATION_FLOW.matcher(path).matches();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- JSON helpers ----

    /** A JSON object from alternating keys and values (values of any type, converted by Gson). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement j ? j : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** The success body every BaseResponse reads: hasError false. */
    static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("hasError", false);
        return o;
    }

    /** A paged list as the app's list responses carry it: total and items. */
    static JsonObject page(List<JsonObject> all, Req r) {
        return ok("total", all.size(), "items", arr(Req.slice(all, r)));
    }

    /** The error body of BaseResponse: hasError, errorCode, errorMsg, message (and errors per field). */
    static JsonObject error(int code, String message) {
        return obj("hasError", true, "errorCode", code, "errorMsg", message, "message", message);
    }

    record Status(int code, Object body) {}

    static final class HttpError extends Exception {
        final int status;
        final Object body;
        HttpError(int status, String message) { this(status, error(status, message)); }
        HttpError(int status, Object body) { super(String.valueOf(body)); this.status = status; this.body = body; }
    }

    /** 400 with the per-field errors of BaseResponse.Errors (keys such as "Email", "Username", "Code"). */
    static HttpError fieldError(String field, String message) {
        JsonObject e = error(400, message);
        JsonArray list = new JsonArray();
        list.add(message);
        e.add("errors", obj(field, list));
        return new HttpError(400, e);
    }

    // ---- request ----

    static final class Req {
        final HttpExchange ex;
        final Store store;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        /** Form fields (urlencoded or multipart text parts); multipart files become "file:<name>" values. */
        final Map<String, List<String>> form = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        String userId;

        Req(HttpExchange ex, Store store) throws IOException {
            this.ex = ex;
            this.store = store;
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.contains("json") && !text.isBlank()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } else if (type.contains("x-www-form-urlencoded")) {
                parseUrlEncoded(text, form);
            } else if (type.contains("multipart/")) {
                parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
            }
        }

        private static void parseUrlEncoded(String s, Map<String, List<String>> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                String[] kv = pair.split("=", 2);
                into.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8).toLowerCase(), k -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        private void parseMultipart(String body, String boundary) {
            for (String part : body.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                String v = file.find() ? "file:" + file.group(1)
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                form.computeIfAbsent(name.group(1).toLowerCase(), k -> new ArrayList<>()).add(v);
            }
        }

        String q(String name) { List<String> v = query.get(name.toLowerCase()); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String name) { return query.getOrDefault(name.toLowerCase(), List.of()); }
        int qi(String name, int def) { String v = q(name); return v == null || v.isEmpty() ? def : Integer.parseInt(v); }
        String f(String name) { List<String> v = form.get(name.toLowerCase()); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> fs(String name) { return form.getOrDefault(name.toLowerCase(), List.of()); }
        String p(String name) { return path.get(name); }
        long pl(String name) { return Long.parseLong(path.get(name)); }
        String b(String name) { JsonElement e = json.get(name); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        /** A field from the JSON body, the form or the query, whichever holds it. */
        String any(String name) { String v = b(name); if (v == null) v = f(name); return v != null ? v : q(name); }

        /** Paging as the app sends it: Page (1-based) and Take, or Position and Take. */
        static <T> List<T> slice(List<T> all, Req r) {
            int take = r.qi("Take", all.size());
            int from = r.q("Position") != null ? r.qi("Position", 0) : (Math.max(r.qi("Page", 1), 1) - 1) * take;
            if (take <= 0 || from >= all.size()) return from >= all.size() ? List.of() : all.subList(from, all.size());
            return all.subList(from, Math.min(all.size(), from + take));
        }

        String requireUser() throws HttpError {
            if (userId == null) throw new HttpError(401, "Authorization required");
            return userId;
        }
    }
}
