// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the routes of RetrofitService
// (POST /app/<method>) and TranslateService from data kept in memory. Paths under /test/ exist for tests only.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One route: returns what goes under "data" (or a Raw answer), throws Fail for an error envelope. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** An error answer {code, msg, data}. */
    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** An answer sent as it is, without the envelope. */
    record Raw(int status, String type, byte[] body) {
        static Raw text(String s) {
            return new Raw(200, "text/plain;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Raw json(Object o) {
            return new Raw(200, "application/json;charset=UTF-8", JSON.toJSONBytes(o));
        }
    }

    /** The request: query and form fields, body bytes. */
    static class Req {
        final Map<String, List<String>> q = new HashMap<>();
        final byte[] body;
        final String type;

        Req(HttpExchange ex) throws IOException {
            body = ex.getRequestBody().readAllBytes();
            String t = ex.getRequestHeaders().getFirst("Content-Type");
            type = t == null ? "" : t;
            parse(ex.getRequestURI().getRawQuery());
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String s(String k) {
            List<String> v = q.get(k);
            return v == null ? null : v.get(0);
        }

        List<String> all(String k) {
            return q.getOrDefault(k, new ArrayList<>());
        }

        int i(String k, int def) {
            String v = s(k);
            return v == null || v.isEmpty() || "null".equals(v) ? def : Integer.parseInt(v);
        }

        long l(String k, long def) {
            String v = s(k);
            return v == null || v.isEmpty() || "null".equals(v) ? def : Long.parseLong(v);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JSONObject json() {
            JSONObject o = JSON.parseObject(text());
            return o == null ? new JSONObject() : o;
        }

        JSONArray array() {
            JSONArray a = JSON.parseArray(text());
            return a == null ? new JSONArray() : a;
        }

        /** The file part of a multipart body: [file name, bytes], or null. */
        Object[] file(String name) {
            int b = type.indexOf("boundary=");
            if (b < 0) return null;
            byte[] sep = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(new String(sep, StandardCharsets.ISO_8859_1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0 || !part.substring(0, h).contains("name=\"" + name + "\"")) continue;
                String head = part.substring(0, h);
                int f = head.indexOf("filename=\"");
                String fn = f < 0 ? name : head.substring(f + 10, head.indexOf('"', f + 10));
                String data = part.substring(h + 4, part.length() - 2);
                return new Object[]{fn, data.getBytes(StandardCharsets.ISO_8859_1)};
            }
            return null;
        }
    }

    final Map<String, Route> routes = new HashMap<>();
    final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });

    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
            // Started from a daemon thread, so that the server's dispatcher thread is a daemon too and never keeps the JVM alive
            Thread t = new Thread(s.http::start);
            t.setDaemon(true);
            t.start();
            t.join();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private BackendServer(HttpServer http) {
        this.http = http;
        this.store = new Store();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        UserRoutes.register(this);
        MomentRoutes.register(this);
        PayRoutes.register(this);
        MiscRoutes.register(this);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts the next test from an empty backend (see Store.reset). */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A route of RetrofitService is given by its method name, any other by its path ("/…"). */
    void on(String name, Route route) {
        routes.put(name.startsWith("/") ? name : "/app/" + name, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw out;
        try {
            Route route = routes.get(ex.getRequestURI().getPath());
            if (route == null) {
                out = new Raw(404, "application/json;charset=UTF-8", envelope(404, "no such route", null));
            } else {
                Req req = new Req(ex);
                Object result;
                try {
                    synchronized (store) {
                        result = route.handle(req);
                    }
                    out = result instanceof Raw raw ? raw
                            : new Raw(200, "application/json;charset=UTF-8", envelope(0, "success", result == null ? new JSONObject() : result));
                } catch (Fail f) {
                    out = ex.getRequestURI().getPath().startsWith("/test/") ? new Raw(404, "text/plain", f.getMessage().getBytes(StandardCharsets.UTF_8))
                            : new Raw(200, "application/json;charset=UTF-8", envelope(f.code, f.getMessage(), f.data));
                }
            }
        } catch (Exception e) {
            out = new Raw(500, "application/json;charset=UTF-8", envelope(500, String.valueOf(e), null));
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        ex.sendResponseHeaders(out.status(), out.body().length == 0 ? -1 : out.body().length);
        ex.getResponseBody().write(out.body());
        ex.close();
    }

    private static byte[] envelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        if (data != null) o.put("data", data);
        return JSON.toJSONBytes(o, SerializerFeature.DisableCircularReferenceDetect);
    }
}
