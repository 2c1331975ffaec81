// Backend stand-in for the app's server, which can't be had here: a small HTTP server on loopback (the JDK's
// com.sun.net.httpserver and Gson). Its state is in memory, seeded from seed.json beside it; it answers the paths
// the app calls with {code, msg, data}, computed from that state and the request.
package com.obdavex.mingxintang.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /** One backend path: returns the answer's data (null for none) or throws ApiError. */
    public interface Api {
        Object handle(Call call);
    }

    /** An answer whose fields stand beside code and msg rather than under data. */
    public static class Top {
        final JsonObject fields;

        public Top(JsonObject fields) {
            this.fields = fields;
        }
    }

    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: its path, its keys and, when its token is known, its customer. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public JsonObject customer;

        Call(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** A required key: a missing or empty one is answered 500 with the given message. */
        public String need(String key, String msg) {
            String v = get(key).trim();
            if (v.isEmpty()) throw new ApiError(500, msg);
            return v;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String customerId() {
            return customer.get("customerId").getAsString();
        }
    }

    public final Gson gson = new Gson();
    public final JsonObject db;
    final Map<String, Api> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    /** token to customerId */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone to the last SMS code sent to it */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** password-reset keys to phones */
    public final Map<String, String> resets = new ConcurrentHashMap<>();
    /** uploaded files by name */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Random random = new Random();
    private HttpServer http;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AccountApi.register(this);
        CatalogApi.register(this);
        MineApi.register(this);
        OrderApi.register(this);
        PayApi.register(this);
    }

    /** Adds a path that needs a valid token. */
    public void route(String path, Api api) {
        routes.put(path, api);
    }

    /** Adds a path that anyone may call. */
    public void openRoute(String path, Api api) {
        routes.put(path, api);
        open.add(path);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.url() + "  (run the app with -Dmingxintang.host="
                + server.url() + "; last SMS code: " + server.url() + "/stub/sms?phone=PHONE)");
    }

    // ---- helpers for the APIs ----

    public JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** A field as text: "" when it is missing or null. */
    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The objects of one of o's lists: none when o has no such list. */
    public static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    /** The current time as yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public String newId() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    public String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks the SMS code last sent to a phone; a used code is spent. */
    public void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new ApiError(500, "验证码错误");
        smsCodes.remove(phone);
    }

    /** A page of a list, as {total, rows}. */
    public JsonObject page(JsonArray all, Call call) {
        int page = Math.max(1, call.num("page", call.num("pageNum", 1)));
        int limit = Math.max(1, call.num("limit", call.num("pageSize", 10)));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("rows", rows);
        return o;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String query = ex.getRequestURI().getRawQuery();
        byte[] body = readAll(ex.getRequestBody());
        if (raw.startsWith("/files/")) {
            byte[] file = files.get(raw.substring(7));
            send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (query != null) params.putAll(form(query));
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("json") && !text.isEmpty()) {
            JsonObject o = new JsonParser().parse(URLDecoder.decode(text, "UTF-8")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type.contains("form-urlencoded") && !text.isEmpty()) {
            params.putAll(form(text));
        }
        if (raw.equals("/stub/sms")) {
            send(ex, 200, String.valueOf(smsCodes.get(params.get("phone"))).getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        String path = raw.replaceFirst("^.*?/api-b2b-(app|platform)/", "").replaceAll("/+", "/").replaceFirst("^/", "");
        JsonObject answer = new JsonObject();
        try {
            Api api = routes.get(path);
            if (api == null) throw new ApiError(404, "没有这个接口: " + path);
            Call call = new Call(path, params);
            String customerId = tokens.get(call.get("loginToken"));
            if (customerId != null && customerId.equals(call.get("customerId"))) {
                call.customer = find("customers", "customerId", customerId);
            }
            if (call.customer == null && !open.contains(path)) throw new ApiError(401, "登录已过期,请重新登录");
            Object data;
            synchronized (this) {
                data = api.handle(call);
            }
            answer.addProperty("code", 0);
            answer.addProperty("msg", "success");
            if (data instanceof Top) {
                for (Map.Entry<String, JsonElement> e : ((Top) data).fields.entrySet()) answer.add(e.getKey(), e.getValue());
            } else if (data != null) {
                answer.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            }
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", 500);
            answer.addProperty("msg", "服务器异常: " + e);
        }
        send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            map.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
