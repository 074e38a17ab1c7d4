// Stand-in for the app's backend servers (all Retrofit Domain-Name hosts and hand-built URLs): one local HTTP server, JDK only, answering from a data folder.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The app's backend for local runs. Every answer is computed from the data folder (cities and
 * their climate base values, tables, texts) and the request: the area code or position asked, the
 * keys, the date and the current time. Posted feedback and uploaded files are kept in a store
 * folder and listed back.
 *
 * <p>Routing is by path only; the Domain-Name headers of the app all point here.
 */
public final class BackendServer {

    private final HttpServer server;
    private final java.util.concurrent.ExecutorService executor;
    private final Data data;
    private final Documents docs;
    private final FeedbackStore store;
    private final Map<String, Function<Req, Object>> routes = new LinkedHashMap<>();
    private final boolean log = Boolean.getBoolean("backend.log");

    private BackendServer(int port, File dataDir, File storeDir) throws IOException {
        this.data = new Data(dataDir);
        this.docs = new Documents(data);
        this.store = new FeedbackStore(storeDir);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        this.server.setExecutor(executor);
        routes();
        this.server.createContext("/", this::handle);
    }

    /** Starts on the port (0 = any free one) with the default store folder. */
    public static BackendServer start(int port, File dataDir) throws IOException {
        String prop = System.getProperty("backend.store");
        File storeDir = prop != null ? new File(prop)
                : new File(System.getProperty("java.io.tmpdir"), "shida-backend-store");
        return start(port, dataDir, storeDir);
    }

    /** Starts on the port (0 = any free one); posted data goes to storeDir. */
    public static BackendServer start(int port, File dataDir, File storeDir) throws IOException {
        if (!new File(dataDir, "cities.json").isFile()) {
            throw new IOException("no cities.json in data folder " + dataDir.getAbsolutePath());
        }
        if (System.getProperty("oss.dir") == null) {
            // the app's OSS stand-in (same JVM) then keeps its objects where /oss/ serves them
            System.setProperty("oss.dir", new File(storeDir, "oss").getAbsolutePath());
        }
        BackendServer s = new BackendServer(port, dataDir, storeDir);
        s.server.start();
        return s;
    }

    /** The port bound. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for the app, ending in '/'. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** java backend.BackendServer [port] [dataDir] [storeDir] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "src/main/backend-data");
        BackendServer s = args.length > 2 ? start(port, dataDir, new File(args[2])) : start(port, dataDir);
        System.out.println("backend listening on " + s.url() + " (data " + dataDir.getAbsolutePath() + ")");
        System.out.println("app setting: -Dbackend.url=" + s.url());
    }

    // ================================================================== request

    static final class Req {
        String method;
        String path;
        String base;
        String contentType;
        byte[] body = new byte[0];
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, Object> fields = new LinkedHashMap<>();
        final List<Multipart.Part> parts = new ArrayList<>();
        Object jsonBody;

        /** First non-empty value of the names, from the query, then from the body. */
        String param(String... names) {
            for (String n : names) {
                String v = query.get(n);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            for (String n : names) {
                Object v = fields.get(n);
                if (v != null && !String.valueOf(v).isEmpty()) {
                    return String.valueOf(v);
                }
            }
            return null;
        }

        Double number(String... names) {
            String v = param(names);
            if (v == null) {
                return null;
            }
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int integer(int def, String... names) {
            Double d = number(names);
            return d == null ? def : (int) Math.round(d);
        }
    }

    /** A body that is not wrapped in code/msg/data. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Raw json(Object o) {
            return new Raw(200, "application/json; charset=utf-8", Json.write(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Req req = new Req();
        try {
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getRawPath();
            req.path = URLDecoder.decode(req.path, StandardCharsets.UTF_8);
            if (req.path.length() > 1 && req.path.endsWith("/")) {
                req.path = req.path.substring(0, req.path.length() - 1);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            req.base = "http://" + (host != null ? host : server.getAddress().getHostString() + ":" + port());
            parseQuery(ex.getRequestURI().getRawQuery(), req.query);
            req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            req.body = readAll(ex.getRequestBody());
            parseBody(req);

            Object result = dispatch(req);
            Raw raw = result instanceof Raw ? (Raw) result : Raw.json(ok(result));
            send(ex, raw);
            if (log) {
                System.err.println("[backend] " + req.method + " " + ex.getRequestURI() + " -> " + raw.status);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, new Raw(500, "application/json; charset=utf-8",
                    Json.write(Json.obj("code", 500, "msg", String.valueOf(e), "timestamp", System.currentTimeMillis()))
                            .getBytes(StandardCharsets.UTF_8)));
        }
    }

    private Object dispatch(Req req) {
        Function<Req, Object> route = routes.get(req.path);
        if (route != null) {
            return route.apply(req);
        }
        for (Map.Entry<String, Function<Req, Object>> e : routes.entrySet()) {
            if (e.getKey().endsWith("/*") && req.path.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) {
                return e.getValue().apply(req);
            }
        }
        Object page = webPage(req);
        if (page != null) {
            return page;
        }
        return new Raw(404, "application/json; charset=utf-8",
                Json.write(Json.obj("code", 404, "msg", "no such path: " + req.path, "timestamp", System.currentTimeMillis()))
                        .getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "success");
        m.put("data", data);
        m.put("timestamp", System.currentTimeMillis());
        return m;
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, ?> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) into;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            // values encoded twice by the app (URLEncoder before Retrofit) are decoded once more
            if (v.contains("%")) {
                try {
                    v = URLDecoder.decode(v, StandardCharsets.UTF_8);
                } catch (IllegalArgumentException ignored) {
                    // keep as is
                }
            }
            m.put(k, v);
        }
    }

    private static void parseBody(Req req) {
        if (req.body.length == 0) {
            return;
        }
        String ct = req.contentType == null ? "" : req.contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            String b = Multipart.boundary(req.contentType);
            if (b != null) {
                for (Multipart.Part p : Multipart.parse(req.body, b)) {
                    if (p.fileName == null && p.name != null) {
                        req.fields.put(p.name, p.text());
                    }
                    req.parts.add(p);
                }
            }
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(req.body, StandardCharsets.UTF_8), req.fields);
        } else {
            String text = new String(req.body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    req.jsonBody = Json.parse(text);
                    if (req.jsonBody instanceof Map) {
                        req.fields.putAll(Json.map(req.jsonBody));
                    }
                } catch (IllegalArgumentException ignored) {
                    // not JSON after all
                }
            }
        }
    }

    // ================================================================== routes

    private ZonedDateTime now() {
        return ZonedDateTime.now(data.zone);
    }

    private String fill(String text, Req req) {
        return text == null ? null : text.replace("{base}", req.base);
    }

    /**
     * The newest release: app.json's "upgrade", or the one published with -Dbackend.upgrade=code:name
     * (e.g. 2:1.1.0), whose package is then served under /download/.
     */
    private Object release() {
        Map<String, Object> release = new LinkedHashMap<>(Json.map(app().get("upgrade")));
        String published = System.getProperty("backend.upgrade", "");
        int colon = published.indexOf(':');
        if (colon > 0) {
            String name = published.substring(colon + 1);
            release.put("newVersionCode", published.substring(0, colon));
            release.put("newVersionName", name);
            release.put("downloadUrl", "{base}/download/shida-" + name + ".apk?size=65536");
        }
        return release;
    }

    /** Copies a data object, replacing {base} in its strings. */
    private Object filled(Object o, Req req) {
        if (o instanceof String) {
            return fill((String) o, req);
        }
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : Json.map(o).entrySet()) {
                if (!"comment".equals(e.getKey())) {
                    m.put(e.getKey(), filled(e.getValue(), req));
                }
            }
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : Json.list(o)) {
                l.add(filled(x, req));
            }
            return l;
        }
        return o;
    }

    private Map<String, Object> area(Req req) {
        return docs.areas.resolve(req.param("areaCode", "areaId", "cityCode", "code"),
                req.number("lon", "longitude", "lng"), req.number("lat", "latitude"));
    }

    private double[] position(Req req, Map<String, Object> area) {
        Double lat = req.number("lat", "latitude");
        Double lon = req.number("lon", "longitude", "lng");
        return new double[]{lat != null ? lat : Json.num(area, "lat", 30), lon != null ? lon : Json.num(area, "lon", 114)};
    }

    private Map<String, Object> app() {
        return data.doc("app.json");
    }

    private Map<String, Object> news() {
        return data.doc("news.json");
    }

    private void routes() {
        // ---- app configuration (BxAppConfigService, WeatherApi.requestConfigData)
        Function<Req, Object> config = req -> {
            Map<String, Object> cfg = Json.map(app().get("config"));
            List<Object> asked = Json.list(req.fields.get("configKeys"));
            if (asked.isEmpty()) {
                asked = new ArrayList<>(cfg.keySet());
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Object k : asked) {
                if (!"comment".equals(k) && cfg.containsKey(String.valueOf(k))) {
                    out.put(String.valueOf(k), filled(cfg.get(String.valueOf(k)), req));
                }
            }
            return Codec.gzipBase64(Json.write(out));
        };
        routes.put("/weatapi/gpInfo/infos", config);
        routes.put("/config/base", config);
        routes.put("/weatapi/refa/start-page-config/list", req -> filled(app().get("splash"), req));
        routes.put("/weatapi/question/common/list", req -> {
            List<Object> out = new ArrayList<>();
            int sort = 0;
            for (Object o : Json.list(news().get("questions"))) {
                Map<String, Object> q = Json.map(o);
                long t = now().toInstant().toEpochMilli();
                out.add(Json.obj("id", q.get("id"), "appId", 1, "deviceType", 0,
                        "questionTitle", q.get("questionTitle"), "questionUrl", fill(Json.str(q, "questionUrl", ""), req),
                        "iconUrl", req.base + "/static/" + Json.str(q, "icon", "help.png"),
                        "sort", ++sort, "status", 1, "createUser", "system", "createTime", t,
                        "modifyUser", "system", "modifyTime", t));
            }
            return out;
        });
        routes.put("/weatapi/account/logout", req -> "ok");
        routes.put("/switcherNew/getSwitchInfoList", req -> filled(app().get("switchList"), req));
        routes.put("/weatapi/cms/switcher/queryDist", req -> {
            Map<String, Object> all = Json.map(app().get("distSwitcher"));
            String type = req.param("switcherType");
            return filled(type == null ? all : Json.obj(type, all.get(type)), req);
        });
        routes.put("/weatapi/versionSdk/getLastVersion/v1", req -> filled(release(), req));
        routes.put("/weatapi/v1/oss/token", req -> filled(app().get("oss"), req));

        // ---- weather (WeatherApi, ObnoLorService, BxVoiceService, BxWaterService, BxLifeIndexConfigService, TyphoonNewsApi)
        routes.put("/weatherdataapi/base/v1", req -> {
            Map<String, Object> a = area(req);
            double[] p = position(req, a);
            return docs.weatherDocument(a, docs.members(req.param("keys")), now(), p[0], p[1], req.base);
        });
        routes.put("/weatapi/data/base", req -> {
            Map<String, Object> a = area(req);
            double[] p = position(req, a);
            return docs.weatherDocument(a, docs.members(null), now(), p[0], p[1], req.base);
        });
        routes.put("/weatapi/realtime/getWeatherRealTime", req ->
                Json.obj("content", Codec.gzipBase64(Json.write(docs.weather(area(req)).realTime(now())))));
        routes.put("/weatherdataapi/base/v1/hourly", req -> {
            Weather w = docs.weather(area(req));
            ZonedDateTime day = now();
            Double ts = req.number("timeStamp", "time");
            if (ts != null) {
                day = java.time.Instant.ofEpochMilli(ts.longValue()).atZone(data.zone);
            }
            return w.hours(day.toLocalDate().atStartOfDay(data.zone), 24);
        });
        routes.put("/weatherdataapi/base/v1/living", req ->
                docs.livingDetail(area(req), req.param("livingCode", "code"), now(), req.base));
        routes.put("/weatapi/calendar/yiji", req -> {
            Map<String, Object> al = data.doc("almanac.json");
            ZonedDateTime n = now();
            Double ts = req.number("timeStamp", "date");
            if (ts != null) {
                n = java.time.Instant.ofEpochMilli(ts.longValue()).atZone(data.zone);
            }
            int count = (int) Json.num(al, "count", 4);
            // BxGanZiBean (GanZiApi) reads yi and ji as text: the day's items separated by spaces
            return Json.obj("yi", join(pick(Json.list(al.get("yi")), count, "yi", n.toLocalDate().toEpochDay())),
                    "ji", join(pick(Json.list(al.get("ji")), count, "ji", n.toLocalDate().toEpochDay())),
                    "yjDate", n.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        });
        routes.put("/weatapi/position/upload", req -> {
            Map<String, Object> p = new LinkedHashMap<>(req.fields);
            p.put("receivedAt", now().format(Documents.DATE_TIME));
            store.addPosition(p);
            return "ok";
        });

        // ---- rankings (weatherlist)
        routes.put("/weatapi/rank/temperature", req ->
                docs.rank(req.param("areaCode"), false, req.integer(1, "type", "sortType") != 2, now()));
        routes.put("/weatapi/rank/aqi", req ->
                docs.rank(req.param("areaCode"), true, "desc".equalsIgnoreCase(req.param("sort", "order")), now()));

        // ---- cities (BxCityService, AreaApi)
        routes.put("/weatapi/city/recommendAreaConfig", req -> {
            Set<String> followed = followed(req);
            List<Object> out = new ArrayList<>();
            for (Object o : docs.areas.recommend) {
                Map<String, Object> mod = Json.map(o);
                List<Object> list = new ArrayList<>();
                for (Object c : Json.list(mod.get("areaCodes"))) {
                    Map<String, Object> a = docs.areas.byCode.get(String.valueOf(c));
                    if (a != null) {
                        list.add(docs.areaInfo(a, followed));
                    }
                }
                out.add(Json.obj("moduleName", Json.str(mod, "moduleName", ""), "cityList", list));
            }
            return out;
        });
        routes.put("/weatapi/city/get", req -> {
            String code = req.param("areaCode", "parentAreaCode");
            if (code == null || code.matches("0+")) {
                code = "";
            }
            Set<String> followed = followed(req);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : docs.areas.children(code)) {
                out.add(docs.areaInfo(a, followed));
            }
            return Codec.gzipBase64(Json.write(out));
        });
        routes.put("/weatapi/city/search", req -> {
            String q = req.param("cityName", "keyword", "name");
            List<Object> out = new ArrayList<>();
            if (q != null && !q.trim().isEmpty()) {
                for (Map<String, Object> a : docs.areas.all) {
                    if (Areas.name(a).contains(q.trim()) || docs.areas.fullName(a).contains(q.trim())) {
                        out.add(docs.areaInfo(a, followed(req)));
                    }
                }
            }
            return Codec.gzipBase64(Json.write(out));
        });
        routes.put("/weatapi/area/getAreaCode", req -> {
            Double lon = req.number("lon", "longitude");
            Double lat = req.number("lat", "latitude");
            Map<String, Object> a = lon != null && lat != null ? docs.areas.nearest(lon, lat, 3) : area(req);
            return Codec.gzipBase64(Json.write(Json.obj("areaCode", Areas.code(a),
                    "parentAreaCode", Json.str(a, "parentAreaCode", ""), "areaName", Areas.name(a))));
        });
        routes.put("/weatapi/area/attention", req -> {
            String codes = req.param("areaCodes", "areaCode", "cityName", "area");
            List<String> list = codes == null ? new ArrayList<>() : Arrays.asList(codes.split(","));
            return Json.obj("today", Codec.gzipBase64(Json.write(docs.attentionToday(list, now()))));
        });
        routes.put("/weatapi/area/historyToday", req -> {
            Map<String, Object> hist = Json.map(data.doc("almanac.json").get("history"));
            String md = now().format(DateTimeFormatter.ofPattern("MM-dd"));
            Object events = hist.containsKey(md) ? hist.get(md) : hist.get("any");
            return Codec.gzipBase64(Json.write(Json.obj("date", md, "list", events)));
        });

        // ---- texts, voice, calendar
        routes.put("/weatapi/content/get", req -> content(req));
        routes.put("/weatapi/content/v2/get", req -> content(req));
        routes.put("/weatapi/prediction/query", req -> fill(Json.str(app(), "prediction", ""), req));
        routes.put("/weatapi/refa/calendar/picture", req -> fill(Json.str(app(), "calendarPicture", ""), req));
        routes.put("/weatapi/speechSynthesisOpen/textToAudio", req -> {
            String text = req.param("text", "content", "speechContent");
            if (text == null) {
                text = new String(req.body, StandardCharsets.UTF_8);
            }
            return req.base + "/audio/tts-" + Integer.toHexString(text.hashCode()) + ".wav?chars=" + text.length();
        });
        routes.put("/weatapi/speechSynthesisOpen/get/bgm-url", req -> req.base + "/audio/bgm.wav");
        routes.put("/audio/*", req -> {
            Map<String, Object> v = Json.map(app().get("voice"));
            int rate = (int) Json.num(v, "sampleRate", 8000);
            if (req.path.endsWith("/bgm.wav")) {
                return new Raw(200, "audio/wav", Codec.wav((int) Json.num(v, "bgmMs", 4000), rate, Json.num(v, "bgmHz", 262)));
            }
            int chars = req.integer(10, "chars");
            int ms = (int) Math.max(Json.num(v, "minMs", 800), chars * Json.num(v, "msPerChar", 120));
            return new Raw(200, "audio/wav", Codec.wav(ms, rate, Json.num(v, "toneHz", 440)));
        });

        // ---- news and video
        routes.put("/weatapi/information/get", req -> filled(news().get("flipper"), req));
        routes.put("/information/v2/list", req -> page(articles(req, req.param("query", "keyWord"), null),
                req.integer(1, "pageNum", "page"), req.integer(10, "pageSize")));
        routes.put("/weatapi/information/list", req -> page(articles(req, req.param("keyWord", "query"), req.param("channelId", "id")),
                req.integer(1, "pageNum", "page"), req.integer(10, "pageSize")));
        routes.put("/weatapi/forecastvideo/getForecastVideoNew", req -> {
            for (Object o : videos(req)) {
                if (Json.bool(Json.map(o), "forecast", false)) {
                    return o;
                }
            }
            List<Object> all = videos(req);
            return all.isEmpty() ? null : all.get(0);
        });
        routes.put("/weatapi/video/list", req -> Codec.gzipBase64(Json.write(page(videos(req),
                req.integer(1, "pageNum", "page", "startIndex"), req.integer(10, "pageSize", "size")))));
        // the video page (BxVideoData): as JSON text in data
        routes.put("/weatapi/video/getList", req -> Json.write(videoPage(req)));
        // the play address of a video: AES-encrypted JSON array [{"uri": ...}], not wrapped in code/msg/data
        routes.put("/weatapi/video/playUrl", req -> {
            String id = req.param("videoId", "id");
            String uri = null;
            for (Object o : videos(req)) {
                if (id != null && id.equals(Json.str(Json.map(o), "videoId", ""))) {
                    uri = Json.str(Json.map(o), "videoUrl", "");
                }
            }
            Map<String, Object> answer = uri == null ? Json.obj("retcode", "404", "data", "")
                    : Json.obj("retcode", "200", "data", Codec.aesBase64(Json.write(List.of(Json.obj("uri", uri))),
                    Json.str(news(), "videoKey", "")));
            return Raw.json(answer);
        });
        routes.put("/weatapi/information/channel/list", req -> filled(news().get("channels"), req));

        // ---- feedback (FeedbackApi, BxVoiceFeedBackService, BxFeedbackListService)
        routes.put("/weatapi/file/upload", req -> saveParts(req));
        routes.put("/weatapi/refa/feedback/save", req -> String.valueOf(saveFeedback(req).get("id")));
        routes.put("/weatapi/feedback/save", req -> Json.obj("content", String.valueOf(saveFeedback(req).get("id"))));
        routes.put("/weatapi/refa/feedback/list", req -> store.threads());
        routes.put("/weatapi/refa/feedback/detail", req -> store.thread(req.integer(0, "parentId", "id")));

        // ---- files and pictures
        routes.put("/files/*", req -> fileFrom(store.filesDir(), req.path.substring("/files/".length())));
        routes.put("/static/*", req -> staticImage(req.path.substring("/static/".length())));
        // objects of the OSS stand-in (OSSClient: <oss.dir>/<bucket>/<key>), path-style as the app
        // links them: /oss/<bucket>/<key>
        routes.put("/oss/*", req -> ossObject(req.path.substring("/oss/".length())));
        routes.put("/download/*", req -> new Raw(200, "application/octet-stream",
                Codec.download(req.path, req.integer(65536, "size"))));
    }

    // ================================================================== helpers of routes

    private Set<String> followed(Req req) {
        String f = req.param("followed", "attentionCodes");
        return f == null ? new HashSet<>() : new HashSet<>(Arrays.asList(f.split(",")));
    }

    private Object content(Req req) {
        Map<String, Object> c = Json.map(app().get("contents"));
        String id = req.param("contentId", "id");
        return fill(Json.str(c, id == null ? "default" : id, Json.str(c, "default", "")), req);
    }

    private static List<Object> pick(List<Object> from, int count, String salt, long day) {
        List<Object> pool = new ArrayList<>(from);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < count && !pool.isEmpty(); i++) {
            out.add(pool.remove((int) (Weather.u(salt, day, i) * pool.size())));
        }
        return out;
    }

    private static String join(List<Object> items) {
        StringBuilder sb = new StringBuilder();
        for (Object o : items) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    private static List<Object> page(List<Object> all, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize);
        int from = Math.max(0, (Math.max(1, pageNum) - 1) * size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /**
     * News articles as the app's news beans (BxAskNewsBean and the hot-info / info item fields):
     * those whose text holds the keyword, else those of the channel when some article has it, else all.
     */
    private List<Object> articles(Req req, String keyword, String channel) {
        List<Object> out = new ArrayList<>();
        ZonedDateTime n = now();
        boolean knownChannel = false;
        for (Object o : Json.list(news().get("articles"))) {
            knownChannel |= channel != null && channel.equals(Json.str(Json.map(o), "channel", ""));
        }
        for (Object o : Json.list(news().get("articles"))) {
            Map<String, Object> a = Json.map(o);
            String text = Json.str(a, "title", "") + Json.str(a, "content", "") + Json.str(a, "tags", "") + Json.str(a, "channel", "");
            if (keyword != null && !keyword.isEmpty() && !text.contains(keyword)) {
                continue;
            }
            if (knownChannel && !channel.equals(Json.str(a, "channel", ""))) {
                continue;
            }
            ZonedDateTime t = n.minusMinutes((long) (Json.num(a, "hoursAgo", 1) * 60));
            String img = req.base + "/static/" + Json.str(a, "image", "news_life.png");
            String url = req.base + "/news/" + Json.str(a, "id", "");
            out.add(Json.obj(
                    "id", Json.str(a, "id", ""), "title", a.get("title"), "content", a.get("content"),
                    "channel", a.get("channel"), "tags", a.get("tags"), "source", a.get("source"),
                    "authorName", a.get("authorName"), "authorIcon", req.base + "/static/author.png",
                    "icons", img, "image_url", img, "image_urls", List.of(img), "imageUrl", img,
                    "url", url, "remoteAccess", url,
                    "showTime", t.format(Documents.DATE_TIME), "update_time", t.format(Documents.DATE_TIME),
                    "publishTime", t.toInstant().toEpochMilli(),
                    "readNum", a.get("readNum"), "zanNum", a.get("zanNum"), "shareNum", a.get("shareNum")));
        }
        return out;
    }

    /** Videos as ObnoLorVideoBean / BxWeatherVideoBean JSON. */
    private List<Object> videos(Req req) {
        List<Object> out = new ArrayList<>();
        ZonedDateTime n = now();
        for (Object o : Json.list(news().get("videos"))) {
            Map<String, Object> v = Json.map(o);
            ZonedDateTime t = n.minusMinutes((long) (Json.num(v, "hoursAgo", 1) * 60));
            String cover = req.base + "/static/video_cover.png";
            out.add(Json.obj(
                    "videoId", v.get("videoId"), "title", v.get("title"), "subTitle", v.get("title"),
                    "description", v.get("description"), "mediaName", v.get("mediaName"),
                    "duration", v.get("duration"), "videoCover", cover, "coverUrl", cover,
                    "videoUrl", req.base + "/download/" + Json.str(v, "videoId", "v") + ".mp4?size=4096",
                    "publishDate", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    "publishTime", t.format(DateTimeFormatter.ofPattern("HH:mm")),
                    "publishBatchDate", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    "likeNum", v.get("likeNum"), "pageView", v.get("pageView"), "shareNum", v.get("shareNum"),
                    "isNewData", Json.num(v, "hoursAgo", 99) < 24, "forecast", Json.bool(v, "forecast", false)));
        }
        return out;
    }

    /**
     * The video page as BxVideoData: the weather and agriculture videos grouped by publish day
     * (newest first, "MM月dd日"), each a BxVideoBean with its play addresses, and the banner.
     */
    private Map<String, Object> videoPage(Req req) {
        Map<String, Object> vp = Json.map(news().get("videoPage"));
        Map<String, Object> banner = new LinkedHashMap<>(Json.map(vp.get("banner")));
        banner.put("icon", req.base + "/static/" + Json.str(banner, "icon", "video_cover.png"));
        banner.put("timestamp", now().toLocalDate().toEpochDay());
        return Json.obj("weatherVideo", videoGroups(req, Json.str(vp, "weatherTitle", ""), Json.list(vp.get("weather"))),
                "banner", banner,
                "agriculture", videoGroups(req, Json.str(vp, "agricultureTitle", ""), Json.list(vp.get("agriculture"))));
    }

    private Map<String, Object> videoGroups(Req req, String title, List<Object> videos) {
        Map<Long, List<Object>> byDay = new java.util.TreeMap<>();
        for (Object o : videos) {
            Map<String, Object> v = Json.map(o);
            long daysAgo = (long) Json.num(v, "daysAgo", 0);
            String cover = req.base + "/static/video_cover.png";
            String url = req.base + "/download/" + Json.str(v, "id", "v") + ".mp4?size=4096";
            Map<String, Object> bean = new LinkedHashMap<>();
            for (String k : new String[]{"id", "title", "subTitle", "description", "property", "duration", "pageView",
                    "publishTime", "mediaName"}) {
                bean.put(k, v.get(k));
            }
            bean.put("videoCover", cover);
            bean.put("videoIcon", cover);
            bean.put("videoUrl", Json.obj("smooth", url, "perfectPictureHD", url));
            byDay.computeIfAbsent(daysAgo, d -> new ArrayList<>()).add(bean);
        }
        List<Object> content = new ArrayList<>();
        for (Map.Entry<Long, List<Object>> e : byDay.entrySet()) {
            String day = now().minusDays(e.getKey()).format(DateTimeFormatter.ofPattern("MM月dd日"));
            content.add(Json.obj("publishBatchDate", day, "list", e.getValue()));
        }
        return Json.obj("title", title, "content", content);
    }

    private List<String> saveParts(Req req) {
        List<String> urls = new ArrayList<>();
        for (Multipart.Part p : req.parts) {
            if (p.fileName != null) {
                try {
                    urls.add(req.base + "/files/" + store.saveFile(p.fileName, p.data));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return urls;
    }

    /** Feedback as JSON, form or multipart (text fields plus image files, which are stored and linked). */
    private Map<String, Object> saveFeedback(Req req) {
        Map<String, Object> fields = new LinkedHashMap<>(req.fields);
        List<String> urls = saveParts(req);
        if (!urls.isEmpty()) {
            String old = Json.str(fields, "imgUrl", "");
            fields.put("imgUrl", (old.isEmpty() ? "" : old + ",") + String.join(",", urls));
        }
        if (!fields.containsKey("content") && req.fields.isEmpty() && req.jsonBody == null && req.body.length > 0
                && req.parts.isEmpty()) {
            fields.put("content", new String(req.body, StandardCharsets.UTF_8));
        }
        try {
            return store.add(fields, now());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object fileFrom(File dir, String name) {
        File f = new File(dir, name);
        try {
            if (name.contains("..") || !f.isFile()) {
                return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            String type = Files.probeContentType(f.toPath());
            return new Raw(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An object of the OSS folder; a voice clip that is not there (audio/... .mp3, see voice.json)
     * is rendered: a tone as long as its spoken text.
     */
    private Object ossObject(String path) {
        File f = new File(ossDir(), path);
        if (!path.contains("..") && f.isFile()) {
            return fileFrom(ossDir(), path);
        }
        int slash = path.indexOf('/');
        String key = slash < 0 ? path : path.substring(slash + 1);
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        if (!key.endsWith(".mp3")) {
            return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        key = key.substring(0, key.length() - ".mp3".length());
        Map<String, Object> v = Json.map(app().get("voice"));
        int rate = (int) Json.num(v, "sampleRate", 8000);
        Map<String, Object> clips = data.doc("voice.json");
        if (key.equals(Json.str(clips, "bgm", ""))) {
            return new Raw(200, "audio/mpeg", Codec.wav((int) Json.num(v, "bgmMs", 4000), rate, Json.num(v, "bgmHz", 262)));
        }
        String text = voiceText(clips, key);
        if (text == null) {
            return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        int ms = (int) Math.max(Json.num(v, "minMs", 800), text.length() * Json.num(v, "msPerChar", 120));
        return new Raw(200, "audio/mpeg", Codec.wav(ms, rate, Json.num(v, "toneHz", 440)));
    }

    /** The spoken text of a voice clip key (without .mp3), or null for no such clip. */
    private String voiceText(Map<String, Object> clips, String key) {
        Map<String, Object> fixed = Json.map(clips.get("clips"));
        if (fixed.containsKey(key)) {
            return String.valueOf(fixed.get(key));
        }
        for (Object o : Json.list(clips.get("patterns"))) {
            Map<String, Object> p = Json.map(o);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile(Json.str(p, "key", "")).matcher(key);
            if (m.matches()) {
                return m.replaceAll(Json.str(p, "text", ""));
            }
        }
        Map<String, Object> city = Json.map(clips.get("city"));
        String prefix = Json.str(city, "key", "");
        if (!prefix.isEmpty() && key.startsWith(prefix)) {
            Map<String, Object> a = docs.areas.byCode.get(key.substring(prefix.length()));
            return a == null ? null : Json.str(city, "text", "{name}").replace("{name}", Areas.name(a));
        }
        return null;
    }

    private File ossDir() {
        String dir = System.getProperty("oss.dir");
        return dir != null ? new File(dir) : new File(store.dir(), "oss");
    }

    private Object staticImage(String name) {
        File f = new File(new File(data.dir, "static"), name);
        if (!name.contains("..") && f.isFile()) {
            return fileFrom(f.getParentFile(), name);
        }
        Map<String, Object> img = Json.map(Json.map(data.doc("images.json").get("images")).get(name));
        if (img.isEmpty()) {
            return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, "image/png", Codec.png((int) Json.num(img, "w", 8), (int) Json.num(img, "h", 8),
                Json.str(img, "color", "#CCCCCC")));
    }

    /** H5 pages of web.json and the news pages, as plain HTML. */
    private Object webPage(Req req) {
        String title = null;
        List<Object> paragraphs = null;
        Map<String, Object> pages = Json.map(data.doc("web.json").get("pages"));
        if (pages.containsKey(req.path)) {
            Map<String, Object> p = Json.map(pages.get(req.path));
            title = Json.str(p, "title", "");
            paragraphs = Json.list(p.get("paragraphs"));
        } else if (req.path.startsWith("/news/") || req.path.startsWith("/newsLatest/")) {
            String id = req.path.substring(req.path.lastIndexOf('/') + 1);
            for (Object o : Json.list(news().get("articles"))) {
                Map<String, Object> a = Json.map(o);
                if (id.equals(Json.str(a, "id", ""))) {
                    title = Json.str(a, "title", "");
                    paragraphs = List.of(Json.str(a, "source", ""), Json.str(a, "content", ""));
                }
            }
        }
        if (title == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>");
        html.append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (Object p : paragraphs) {
            html.append("<p>").append(escape(String.valueOf(p))).append("</p>");
        }
        html.append("</body></html>");
        return new Raw(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
