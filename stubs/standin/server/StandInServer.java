/*
 * Stand-in for the app's own backend servers (weather data, cities, app config, video list, news,
 * rankings, help questions, feedback and uploads), which can't be had. A small HTTP server on
 * 127.0.0.1 (a free port) answering the endpoints the app calls in its {code, msg, data} envelope,
 * with Base64(gzip(JSON)) strings where the client decompresses. Every answer is computed from the
 * request's parameters over the data files in stubs/standin/server/data (see Data and Weather).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

public final class StandInServer {

    /** The code BaseResponse.isSuccess accepts. */
    public static final int CODE_SUCCESS = 200;
    /** Unknown area code, missing parameter or unknown record. */
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_BAD_REQUEST = 400;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final Data data;
    private final Api api;

    private StandInServer(HttpServer server, ExecutorService pool, Data data) {
        this.server = server;
        this.pool = pool;
        this.data = data;
        this.api = new Api(data);
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static StandInServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            });
            StandInServer s = new StandInServer(http, pool, Data.load());
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Feedback entries received so far (newest last), for whoever wants to look at them. */
    public List<Map<String, Object>> feedbacks() {
        return data.feedbacks;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start();
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    /** One request: its path, query/form/JSON parameters, uploaded parts and the base URL it came in on. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        String base;
        String body = "";

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** The client's clock: its "timestamp" header (millis), else this machine's. */
        long now() {
            try {
                return Long.parseLong(headers.get("timestamp"));
            } catch (RuntimeException e) {
                return System.currentTimeMillis();
            }
        }

        long today() {
            return Weather.epochDayOf(now());
        }

        String get(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (RuntimeException e) {
                return def;
            }
        }

        double getDouble(String key, double def) {
            try {
                return Double.parseDouble(get(key));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** An answer sent as it is, outside the envelope (a picture, a web page). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3><p>" + body + "</p></body></html>";
            return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An answer other than success; it becomes {code, msg, data: null}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Req req = read(ex);
            Object result = api.answer(req);
            if (result instanceof Raw) {
                out = ((Raw) result).bytes;
                type = ((Raw) result).type;
            } else {
                out = envelope(CODE_SUCCESS, "success", result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, String.valueOf(e), null).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    /** Base64(gzip(JSON of value)), the form the client's GZipUtils.decompress reads. */
    static String gzip(Object value) {
        String json = value instanceof String ? (String) value : GSON.toJson(value);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
                gz.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        String host = req.headers.getOrDefault("host", "127.0.0.1");
        req.base = "http://" + host;
        form(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String ctype = req.headers.getOrDefault("content-type", "");
        if (ctype.startsWith("multipart/")) {
            multipart(body, ctype, req);
        } else if (body.length > 0) {
            req.body = new String(body, StandardCharsets.UTF_8);
            if (ctype.contains("json") || req.body.trim().startsWith("{")) {
                try {
                    JsonParser.parseString(req.body).getAsJsonObject().entrySet().forEach(e -> req.params.putIfAbsent(
                            e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                } catch (RuntimeException ignored) {
                    // not a JSON object: kept as the raw body
                }
            } else {
                form(req.body, req.params);
            }
        }
        return req;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: text parts become parameters, parts with a filename become files. */
    private static void multipart(byte[] body, String ctype, Req req) {
        String boundary = ctype.substring(ctype.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String key = name.find() ? name.group(1) : "part" + req.files.size();
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find() || head.toLowerCase().contains("content-type: image")) {
                req.files.put(req.files.containsKey(key) ? key + req.files.size() : key, bytes);
            } else {
                req.params.put(key, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
