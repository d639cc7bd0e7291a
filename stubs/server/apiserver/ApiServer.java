package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the app's API server, which can't be had here: a small HTTP server that answers
 * the app's paths whatever the host, with form fields in and {"code","message","data"} out.
 * It works on its own in-memory state ({@link State}), seeded from stubs/server/seed.json, and
 * serves the files and images whose URLs it hands out. SMS codes are not sent: they are printed
 * to stdout and kept ({@link #smsCode}). Start it with {@link #start(int)} or {@link #main}.
 */
public final class ApiServer {

    /** Handles one request and returns the reply's data; refusals are thrown as {@link Refusal}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: the code and plain message the app shows. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int NOT_LOGGED_IN = 10006;
    static final boolean USER = true, OPEN = false;

    static Refusal refuse(String message) {
        return new Refusal(1, message);
    }

    /** One request: its fields, uploaded files, the token's user (null if none) and the state. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        State.User user;
        State st;
        String base;
        /** Where downloads are served (see {@link #acceptFiles}). */
        String fileBase;
        String message = "成功";

        /** The field's text; the app sends missing values as "" or the text "null". */
        String str(String key) {
            String v = params.get(key);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        int num(String key) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                throw refuse("参数错误：" + key);
            }
        }

        int page() {
            return str("page").isEmpty() ? 1 : Math.max(1, num("page"));
        }

        State.User user() {
            if (user == null) throw new Refusal(NOT_LOGGED_IN, "请先登录");
            return user;
        }
    }

    private record Route(boolean needsUser, Handler handler) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final State state;
    private final String base;
    private final ServerSocket fileSocket;
    private final String fileBase;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        state = new State(base);
        UserApi.register(this);
        CourseApi.register(this);
        QuestionApi.register(this);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
        fileSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        fileBase = "http://127.0.0.1:" + fileSocket.getLocalPort();
        pool.execute(this::acceptFiles);
    }

    /** Starts a server with a fresh state on the port (0 = a free one). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public String baseUrl() {
        return base;
    }

    public State state() {
        return state;
    }

    /** The last SMS code made for the phone (null if none), as a test reads it from the log. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    public void stop() {
        http.stop(0);
        try {
            fileSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
    }

    /** {@code java apiserver.ApiServer [port]}: serves until killed and prints its base URL. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server replacement at " + server.baseUrl());
    }

    void route(String path, boolean needsUser, Handler handler) {
        routes.put(path, new Route(needsUser, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/file/") || path.startsWith("/img/") || path.startsWith("/app/")) {
                serveFile(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            r.base = base;
            r.fileBase = fileBase;
            r.st = state;
            readParams(ex, r);
            JSONObject reply = new JSONObject(true);
            String token = ex.getRequestHeaders().getFirst("Access-Token");
            synchronized (state) {
                try {
                    // A token that is sent but unknown (expired, or its account deleted) is refused
                    // everywhere; no token at all is refused only where a user is needed.
                    if (token != null && !token.isEmpty() && !token.equals("null")) {
                        r.user = state.userByToken(token);
                        if (r.user == null) throw new Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
                    }
                    if (route.needsUser) r.user();
                    if (r.user != null) r.user.activeDays.add(State.today());
                    Object data = route.handler.handle(r);
                    reply.put("code", 0);
                    reply.put("message", r.message);
                    reply.put("data", data == null ? new JSONObject() : data);
                } catch (Refusal e) {
                    reply.put("code", e.code);
                    reply.put("message", e.getMessage());
                }
            }
            byte[] body = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                    .getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json;charset=utf-8", body);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- request parsing: query string, url-encoded form, multipart form ----

    private static void readParams(HttpExchange ex, Req r) throws IOException {
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;                       // skip the boundary and CRLF
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = between(head, "name=\"");
            if (head.contains("filename=\"")) r.files.put(name, content);
            else r.params.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String between(String text, String after) {
        int i = text.indexOf(after) + after.length();
        return text.substring(i, text.indexOf('"', i));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- files: generated images, materials, attachments and uploaded avatars, with Range ----

    /** A file's reply: status, content type, Content-Range (or null) and body. */
    private record FileReply(int status, String type, String range, byte[] body) {
    }

    private FileReply fileReply(String method, String path, String range) {
        byte[] data;
        synchronized (state) {
            // a download client (Aria) first asks for "bytes=0-" only to learn the size, then fetches from byte 0: that counts
            data = state.file(path, !method.equals("HEAD") && (range == null || range.startsWith("bytes=0-") && !range.equals("bytes=0-")));
        }
        if (data == null) {
            return new FileReply(404, "text/plain", null, "no such file".getBytes(StandardCharsets.UTF_8));
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        if (range == null || !range.startsWith("bytes=")) {
            return new FileReply(200, type, null, data);
        }
        String[] ends = range.substring(6).split("-", -1);
        long first = ends[0].isEmpty() ? Math.max(0, data.length - Long.parseLong(ends[1])) : Long.parseLong(ends[0]);
        long last = ends[0].isEmpty() || ends[1].isEmpty() ? data.length - 1 : Math.min(Long.parseLong(ends[1]), data.length - 1);
        if (first >= data.length || first > last) {
            return new FileReply(416, type, "bytes */" + data.length, new byte[0]);
        }
        return new FileReply(206, type, "bytes " + first + "-" + last + "/" + data.length,
                java.util.Arrays.copyOfRange(data, (int) first, (int) last + 1));
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        FileReply reply = fileReply(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Range"));
        Headers h = ex.getResponseHeaders();
        h.set("Accept-Ranges", "bytes");
        if (reply.range != null) h.set("Content-Range", reply.range);
        send(ex, reply.status, reply.type, reply.body);
    }

    /**
     * Serves the same files on a plain socket too, with the header names as real servers write
     * them: the JDK's HttpServer sends "Content-length" and "Content-range", and the JDK's
     * HttpURLConnection, which the download library uses on this host (Android's is not case
     * sensitive), finds only "Content-Length" and "Content-Range". One request a connection.
     */
    private void acceptFiles() {
        while (!fileSocket.isClosed()) {
            try {
                Socket socket = fileSocket.accept();
                pool.execute(() -> answerFile(socket));
            } catch (IOException e) {
                return;                                            // stop() closed it
            }
        }
    }

    private void answerFile(Socket socket) {
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = in.readLine().split(" ");
            String range = null;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("range:")) range = line.substring(6).trim();
            }
            FileReply reply = fileReply(request[0], URI.create(request[1]).getPath(), range);
            String head = "HTTP/1.1 " + reply.status + (reply.status < 300 ? " OK" : " Error") + "\r\nConnection: close\r\n"
                    + "Accept-Ranges: bytes\r\nContent-Type: " + reply.type + "\r\nContent-Length: " + reply.body.length + "\r\n"
                    + (reply.range == null ? "" : "Content-Range: " + reply.range + "\r\n") + "\r\n";
            OutputStream out = socket.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!request[0].equals("HEAD")) out.write(reply.body);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---- small JSON helpers for the handlers ----

    /** An ordered JSON object from key, value pairs; null values are left out. */
    static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) o.put((String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    static <T> List<Object> list(Collection<T> items, Function<T, Object> each) {
        List<Object> out = new ArrayList<>();
        for (T item : items) out.add(each.apply(item));
        return out;
    }

    /** The asked page of a list, PAGE items a page, counted from 1. */
    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * State.PAGE);
        return all.subList(from, Math.min(all.size(), from + State.PAGE));
    }
}
