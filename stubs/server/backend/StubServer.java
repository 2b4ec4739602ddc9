/*
 * Stands in for the app's backend (the default base http://app-server.example and Constants.YUN,
 * http://app-server.example/ok_yun_api/), which can't be had. A small in-memory HTTP server
 * (com.sun.net.httpserver + Gson) that keeps users, tokens, SMS codes, uploads and the per-area
 * records of seed.json, and answers the paths the area classes register. The app reaches it through
 * the JVM proxy settings (http.proxyHost/http.proxyPort), so request URIs may be absolute-form.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each request is parsed into a Req and logged in requests, then answered under the server's lock.
 * An /upload/ path serves stored bytes or a bundled /img/ resource; any other path goes to the
 * handler registered for it, and a path with no handler gets a failure envelope. Every answer goes
 * out with HTTP 200, handler exceptions included, so success or failure shows only in the
 * envelope's code and sucess fields. The constructor runs reset after all areas have registered
 * their routes.
 */
public class StubServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Answers one request: an envelope from ok/fail, or raw(...). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A user as the backend keeps it; password is stored as the app sent it. */
    public static class User {
        public int id;
        public String phone, password, nickName, name, headPicture, auth, token;
        public int role;
        public boolean isWorker, haveEquip;
    }

    /** An uploaded file part. */
    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** A raw (non-envelope) answer. */
    public static class Raw {
        final String contentType;
        final byte[] body;

        Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private JsonObject data;
    private int lastId;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Every "sent" SMS as "phone code". */
    public final List<String> smsLog = new CopyOnWriteArrayList<>();
    /** Every request served, in order. */
    public final List<Req> requests = new CopyOnWriteArrayList<>();

    public StubServer() {
        AccountApi.register(this);
        HomeApi.register(this);
        RepairApi.register(this);
        DeviceApi.register(this);
        GasApi.register(this);
        PeopleApi.register(this);
        SupplyApi.register(this);
        ComplaintApi.register(this);
        reset();
    }

    /** Starts on the given port (0: a free one) of the loopback address; returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** Back to seed.json: clears users, tokens, codes, uploads and the logs. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        lastId = 1000;
        users.clear();
        JsonElement seedUsers = section("account").remove("users");
        if (seedUsers != null) {
            users.addAll(Arrays.asList(GSON.fromJson(seedUsers, User[].class)));
        }
        tokens.clear();
        codes.clear();
        files.clear();
        smsLog.clear();
        requests.clear();
    }

    // ---- envelopes

    /** One page of a list as the app's paged beans read it: records, total, current, size, pages. */
    public static JsonObject page(List<? extends JsonElement> all, int current, int size) {
        JsonArray records = new JsonArray();
        all.stream().skip((long) (current - 1) * size).limit(size).forEach(records::add);
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", all.size());
        p.addProperty("current", current);
        p.addProperty("size", size);
        p.addProperty("pages", (all.size() + size - 1) / size);
        return p;
    }

    /** page() with the request's pageNum and pageSize (10 when not sent). */
    public static JsonObject page(List<? extends JsonElement> all, Req r) {
        return page(all, Math.max(1, r.intv("pageNum", 1)), Math.max(1, r.intv("pageSize", 10)));
    }

    public static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    public static JsonObject ok(String message, Object data) {
        return envelope(1, true, message, data);
    }

    public static JsonObject fail(String message) {
        return envelope(0, false, message, null);
    }

    public static Object raw(String contentType, byte[] body) {
        return new Raw(contentType, body);
    }

    private static JsonObject envelope(int code, boolean sucess, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("sucess", sucess);
        o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    // ---- store

    public JsonObject data() {
        return data;
    }

    /** The seed section of one area ("account", "home", ...), made when missing. */
    public JsonObject section(String area) {
        if (!data.has(area)) {
            data.add(area, new JsonObject());
        }
        return data.getAsJsonObject(area);
    }

    /** A list in an area's section, made when missing. */
    public JsonArray list(String area, String key) {
        JsonObject s = section(area);
        if (!s.has(key)) {
            s.add(key, new JsonArray());
        }
        return s.getAsJsonArray(key);
    }

    public synchronized int nextId() {
        return ++lastId;
    }

    public List<User> users() {
        return users;
    }

    public User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone != null && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized User register(String phone, String password) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.password = password;
        u.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.auth = "user";
        u.role = 100;
        users.add(u);
        return u;
    }

    /** Hands the user a new token. */
    public synchronized User login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return u;
    }

    /** Makes a new 4-6 digit code for the phone and "sends" it to the log. */
    public synchronized String sendCode(String phone) {
        StringBuilder code = new StringBuilder();
        for (int i = 4 + random.nextInt(3); i > 0; i--) {
            code.append(random.nextInt(10));
        }
        codes.put(phone, code.toString());
        smsLog.add(phone + " " + code);
        System.out.println("[stub-server] SMS to " + phone + ": " + code);
        return code.toString();
    }

    public synchronized boolean checkCode(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Keeps the bytes and returns the absolute URL that serves them. */
    public synchronized String storeFile(Req r, byte[] bytes, String name) {
        String key = nextId() + "_" + (name == null ? "file.jpg" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(key, bytes);
        return "http://" + r.header("Host") + "/upload/" + key;
    }

    /** Forgets the file stored at the URL; false when none was. */
    public synchronized boolean removeFile(String url) {
        int at = url == null ? -1 : url.indexOf("/upload/");
        return at >= 0 && files.remove(url.substring(at + "/upload/".length())) != null;
    }

    /** The last request served at the path, or null. */
    public Req lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    // ---- serving

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Req r = new Req(this, ex);
            requests.add(r);
            synchronized (this) {
                answer = answer(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = fail("服务器错误: " + e);
        }
        String type = "application/json;charset=utf-8";
        byte[] body;
        if (answer instanceof Raw) {
            type = ((Raw) answer).contentType;
            body = ((Raw) answer).body;
        } else {
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(Req r) throws Exception {
        if (r.path.startsWith("/upload/")) {
            String key = r.path.substring("/upload/".length());
            byte[] bytes = files.get(key);
            if (bytes == null) {
                try (InputStream in = StubServer.class.getResourceAsStream("/img/" + key)) {
                    bytes = in == null ? null : in.readAllBytes();
                }
            }
            if (bytes != null) {
                String ext = key.substring(key.lastIndexOf('.') + 1).toLowerCase();
                return raw(ext.equals("png") ? "image/png" : ext.equals("gif") ? "image/gif" : "image/jpeg", bytes);
            }
        }
        Handler h = routes.get(r.path);
        if (h == null) {
            System.out.println("[stub-server] unknown path " + r.method + " " + r.path + " " + r.params);
            return fail("未找到接口 " + r.path);
        }
        return h.handle(r);
    }

    /** One request: path without /ok_yun_api, params from query, form and multipart text parts. */
    public static class Req {
        private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

        private final StubServer server;
        public final String method, path;
        public final Headers headers;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, List<Upload>> files = new LinkedHashMap<>();
        /** The body when it is a JSON object, else null. */
        public JsonObject json;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod();
            headers = ex.getRequestHeaders();
            URI uri = ex.getRequestURI();
            String p = (uri.getPath() == null ? "/" : uri.getPath()).replaceAll("/{2,}", "/");
            if (p.equals("/ok_yun_api") || p.startsWith("/ok_yun_api/")) {
                p = p.substring("/ok_yun_api".length());
            }
            path = p.isEmpty() ? "/" : p;
            parseQuery(uri.getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (type.contains("json") && body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = e.isJsonObject() ? e.getAsJsonObject() : null;
            }
        }

        private void parseQuery(String q) {
            if (q == null) {
                return;
            }
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] b = new byte[body.length + 2];
            b[0] = '\r';
            b[1] = '\n';
            System.arraycopy(body, 0, b, 2, body.length);
            byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2;
                int next = indexOf(b, delim, start);
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] part = Arrays.copyOfRange(b, headEnd + 4, next);
                Matcher name = NAME.matcher(head);
                Matcher filename = FILENAME.matcher(head);
                if (name.find()) {
                    if (filename.find()) {
                        files.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(new Upload(filename.group(1), part));
                    } else {
                        add(name.group(1), new String(part, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] b, byte[] what, int from) {
            outer:
            for (int i = from; i <= b.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (b[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        public String header(String k) {
            return headers.getFirst(k);
        }

        /** The first value, or null when missing or empty. */
        public String str(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        public List<String> strs(String k) {
            return params.getOrDefault(k, Collections.emptyList());
        }

        public boolean has(String k) {
            return params.containsKey(k);
        }

        public int intv(String k, int def) {
            String v = str(k);
            return v == null ? def : (int) Double.parseDouble(v);
        }

        public long longv(String k, long def) {
            String v = str(k);
            return v == null ? def : (long) Double.parseDouble(v);
        }

        public double dbl(String k, double def) {
            String v = str(k);
            return v == null ? def : Double.parseDouble(v);
        }

        public boolean bool(String k) {
            return "true".equalsIgnoreCase(str(k)) || "1".equals(str(k));
        }

        /** A form field holding a JSON object (json, tEquipmentUser, ...), or null. */
        public JsonObject jsonParam(String k) {
            String v = str(k);
            return v == null ? null : JsonParser.parseString(v).getAsJsonObject();
        }

        /** The first file of the part, or null. */
        public Upload file(String k) {
            List<Upload> l = files.get(k);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        public List<Upload> fileList(String k) {
            return files.getOrDefault(k, Collections.emptyList());
        }

        /** The token the request carries: header "token", else a "token" param. */
        public String token() {
            String t = header("token");
            return t == null || t.isEmpty() ? str("token") : t;
        }

        /** The user the token belongs to, or null. */
        public User user() {
            return server.userByToken(token());
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }
}
