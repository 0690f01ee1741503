// Stand-in for the app's server (the host PreferenceStore.getBaseUrl() names): a small HTTP
// server on 127.0.0.1 that answers every request of app/ApiService from the catalog file it ships
// (catalog.json beside this file), computing each answer from the request and what it holds:
// search by keyword, filters, home tabs, channel pages, topics, paging pn/psize, likes and favourites kept while it runs,
// reports recorded. Its user is not VIP. Answers use the envelope {"code", "message", "result"}.
// Start: see the README, section "Server stand-in".
package standin.server;

import com.google.gson.Gson;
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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ServerStandIn {
    public static final Path CATALOG = Paths.get("stubs/standin/server/catalog.json");
    private static final int PAGE_SIZE = 20;

    private final JsonObject catalog;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final Set<Integer> likes = new LinkedHashSet<>();
    /** Favourites: the favourite's own id (user_vod_id) to the drama's id. */
    private final Map<Integer, Integer> favourites = new LinkedHashMap<>();
    private int nextFavouriteId = 1;
    /** Every report and install attribution received: the path and its parameters. */
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private HttpServer http;

    public ServerStandIn(Path catalogFile) throws IOException {
        catalog = JsonParser.parseString(new String(Files.readAllBytes(catalogFile), StandardCharsets.UTF_8)).getAsJsonObject();
        routes.put("getSearchList", p -> page(search(p, false), p, this::vod));
        routes.put("getShortSearchList", p -> page(search(p, true), p, this::vod));
        routes.put("getHomeVideoDetailListNew", p -> detail(video(p.get("vod_id"))));
        routes.put("indexRecommend", p -> map(sorted(dramas(), "like_num"), this::shortInfo));
        routes.put("setShortInfo", p -> shortInfo(video(p.get("id"))));
        routes.put("getShortRecommend", p -> map(related(video(p.get("id"))), this::shortInfo));
        routes.put("getShortInfoRecommendList", p -> map(related(video(p.get("id"))), this::shortInfo));
        routes.put("getShortFilterTypeList", p -> filterTypes());
        routes.put("getShortFilterList", p -> page(filter(p), p, this::shortInfo));
        routes.put("getShortTopicList", p -> topics(num(p.getOrDefault("id", "0"))));
        routes.put("getShortTabList", p -> homeTabs());
        routes.put("getShortChannelInfo", p -> channelSections(num(p.getOrDefault("id", "0"))));
        routes.put("getShortTopicInfoList", p -> page(topicDramas(p.get("topic_id")), p, this::shortInfo));
        routes.put("requestHomeModuleMoreVideoList", p -> module(p));
        routes.put("requestHomeModuleList", p -> homeModules());
        routes.put("setShortLike", p -> like(p));
        routes.put("requestHomeVideoDetailCollection", p -> collect(p));
        routes.put("requestDelCollectionVideo", p -> uncollect(p));
        routes.put("getVideoCollection", p -> favouriteList());
        routes.put("getOrderList", p -> catalog.get("orders"));
        routes.put("getInviteInfo", p -> catalog.get("invite"));
        routes.put("setAccount", p -> setAccount(p));
        routes.put("getHostInfo", p -> {
            JsonObject host = catalog.getAsJsonObject("host").deepCopy();
            host.getAsJsonObject("sys_conf").addProperty("api_url", baseUrl());
            return host;
        });
        routes.put("getAdConfig", p -> catalog.get("ad_config"));
        routes.put("getVersion", p -> catalog.get("update"));
        routes.put("getPublicSysconf", p -> catalog.getAsJsonObject("host").get("sys_conf").toString());
        routes.put("removeData", p -> {
            reports.add("removeData " + new TreeMap<>(p));
            JsonObject removed = new JsonObject();
            removed.addProperty("msg", "Removed " + p.get("id"));
            return removed;
        });
        for (String report : new String[]{"requestHomeVideoDetailStayTime", "reportStartPlay", "openInstall", "reportAdEvent", "reportAdError", "reportTabClick", "requestHomeVideoDetailFeedback"}) {
            routes.put(report, p -> {
                reports.add(report + " " + new TreeMap<>(p));
                return "ok";
            });
        }
    }

    /** Listens on 127.0.0.1 at the port (0: a free one). */
    public ServerStandIn start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Function<Map<String, String>, Object> route = routes.get(ex.getRequestURI().getPath().substring("/api/".length()));
        JsonObject body = new JsonObject();
        int status = 200;
        try {
            if (route == null) throw new Failure(404, "no such request");
            body.add("result", new Gson().toJsonTree(route.apply(params)));
            body.addProperty("code", 200);
        } catch (Failure f) {
            status = f.status;
            body.addProperty("code", f.status);
            body.addProperty("message", f.getMessage());
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static int num(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new Failure(400, "not a number: " + value);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private List<JsonObject> all() {
        List<JsonObject> list = new ArrayList<>();
        catalog.getAsJsonArray("videos").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private List<JsonObject> dramas() {
        return all().stream().filter(v -> v.get("type_pid").getAsInt() == 99).collect(Collectors.toList());
    }

    private JsonObject video(String id) {
        if (id == null) throw new Failure(400, "id missing");
        int wanted = num(id);
        return all().stream().filter(v -> v.get("id").getAsInt() == wanted).findFirst()
                .orElseThrow(() -> new Failure(404, "no video " + id));
    }

    /** Sets the user's account when the two passwords agree; getHostInfo's user_info shows it from then on. */
    private Object setAccount(Map<String, String> p) {
        String account = p.getOrDefault("account", "").trim();
        String password = p.getOrDefault("password", "");
        if (account.isEmpty() || password.isEmpty()) throw new Failure(400, "account and password needed");
        if (!password.equals(p.get("confirm_password"))) throw new Failure(400, "passwords differ");
        catalog.getAsJsonObject("host").getAsJsonObject("user_info").addProperty("account", account);
        return "ok";
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String key) {
        Comparator<JsonObject> order = (a, b) -> a.get(key).getAsJsonPrimitive().isNumber()
                ? Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble())
                : a.get(key).getAsString().compareTo(b.get(key).getAsString());
        list.sort(order.reversed());
        return list;
    }

    private <T> List<T> map(List<JsonObject> list, Function<JsonObject, T> shape) {
        return list.stream().map(shape).collect(Collectors.toList());
    }

    /** The page pn (from 1) of psize items (default 20). */
    private <T> List<T> page(List<JsonObject> list, Map<String, String> p, Function<JsonObject, T> shape) {
        int pn = num(p.getOrDefault("pn", "1")), psize = num(p.getOrDefault("psize", "" + PAGE_SIZE));
        int from = Math.min(list.size(), Math.max(0, (pn - 1) * psize));
        return map(list.subList(from, Math.min(list.size(), from + psize)), shape);
    }

    private List<JsonObject> search(Map<String, String> p, boolean shortOnly) {
        String kw = p.get("kw");
        if (kw == null) throw new Failure(400, "kw missing");
        String key = kw.toLowerCase();
        String type = p.get("type_pid");
        return all().stream()
                .filter(v -> !shortOnly || v.get("type_pid").getAsInt() == 99)
                .filter(v -> type == null || v.get("type_pid").getAsInt() == num(type))
                .filter(v -> (str(v, "title") + "\n" + str(v, "actor") + "\n" + str(v, "director")).toLowerCase().contains(key))
                .collect(Collectors.toList());
    }

    private List<JsonObject> filter(Map<String, String> p) {
        List<JsonObject> list = dramas().stream().filter(v -> {
            for (String key : new String[]{"theme", "attribute", "audience", "local", "add_time"}) {
                String wanted = p.getOrDefault(key, "");
                if (!wanted.isEmpty() && !wanted.equals(str(v, key))) return false;
            }
            return true;
        }).collect(Collectors.toList());
        String sort = p.getOrDefault("sort", "");
        return sort.isEmpty() ? list : sorted(list, sort.equals("Novos") ? "add_time" : "like_num");
    }

    /** One filter row per attribute, its values as the dramas have them, "Tudo" (all) first. */
    private List<Map<String, Object>> filterTypes() {
        List<Map<String, Object>> types = new ArrayList<>();
        String[][] rows = {{"theme", "Tema"}, {"attribute", "Atributo"}, {"audience", "Público"}, {"local", "Idioma"}, {"add_time", "Ano"}};
        for (int i = 0; i < rows.length; i++) {
            Set<String> values = new LinkedHashSet<>();
            values.add("Tudo");
            for (JsonObject v : dramas()) values.add(str(v, rows[i][0]));
            types.add(filterType(i + 1, rows[i][0], rows[i][1], new ArrayList<>(values)));
        }
        types.add(filterType(rows.length + 1, "sort", "Ordem", List.of("Tudo", "Populares", "Novos")));
        return types;
    }

    private static Map<String, Object> filterType(int id, String sort, String name, List<String> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("sort", sort);
        m.put("name", name);
        m.put("img", "");
        m.put("data", data);
        return m;
    }

    /** Dramas sharing a theme or tag with this one, most liked first. */
    private List<JsonObject> related(JsonObject of) {
        Set<String> tags = tags(of);
        return sorted(dramas().stream().filter(v -> v.get("id").getAsInt() != of.get("id").getAsInt())
                .filter(v -> !Collections.disjoint(tags, tags(v))).collect(Collectors.toList()), "like_num");
    }

    private Set<String> tags(JsonObject v) {
        Set<String> tags = new LinkedHashSet<>();
        tags.add(str(v, "theme"));
        v.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
        return tags;
    }

    private JsonObject topic(String id) {
        if (id == null) throw new Failure(400, "topic_id missing");
        int wanted = num(id);
        for (JsonElement c : catalog.getAsJsonArray("channels")) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("topics")) {
                if (t.getAsJsonObject().get("id").getAsInt() == wanted) return t.getAsJsonObject();
            }
        }
        throw new Failure(404, "no topic " + id);
    }

    private List<JsonObject> topicDramas(String topicId) {
        List<JsonObject> list = new ArrayList<>();
        topic(topicId).getAsJsonArray("videos").forEach(id -> list.add(video(id.getAsString())));
        return list;
    }

    private JsonObject channel(int channel) {
        JsonArray channels = catalog.getAsJsonArray("channels");
        if (channel < 0 || channel >= channels.size()) throw new Failure(404, "no channel " + channel);
        return channels.get(channel).getAsJsonObject();
    }

    /** The home tabs: type 1 a channel page and 3 a channel's ranking (id: the channel's position), 2 a topic's feed (id: the topic). */
    private List<Map<String, Object>> homeTabs() {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonArray tabs = catalog.has("home_tabs") ? catalog.getAsJsonArray("home_tabs") : new JsonArray();
        for (JsonElement e : tabs) {
            JsonObject t = e.getAsJsonObject();
            boolean topic = t.has("topic");
            int id = t.get(topic ? "topic" : "channel").getAsInt();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("type", t.get("type").getAsInt());
            m.put("title", topic ? str(topic(String.valueOf(id)), "title") : str(channel(id), "name"));
            m.put("vod_type_id", 99);
            list.add(m);
        }
        return list;
    }

    /** A channel page: section type 1, its dramas most liked first; type 2, its topics (each a page). */
    private List<Map<String, Object>> channelSections(int id) {
        JsonObject c = channel(id);
        Map<Integer, JsonObject> dramas = new LinkedHashMap<>();
        List<Map<String, Object>> topics = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            topicDramas(t.get("id").getAsString()).forEach(v -> dramas.put(v.get("id").getAsInt(), v));
            topics.add(cell(t.get("id").getAsInt(), str(t, "title"), str(t, "icon"), 0));
        }
        List<Map<String, Object>> top = map(sorted(new ArrayList<>(dramas.values()), "like_num"), v -> cell(v.get("id").getAsInt(), str(v, "title"), str(v, "cover"), isLocal(v)));
        return List.of(section(id, str(c, "name"), 1, top.subList(0, Math.min(10, top.size()))), section(id, str(c, "name"), 2, topics));
    }

    private static Map<String, Object> section(int id, String name, int type, List<Map<String, Object>> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", name);
        m.put("name", name);
        m.put("type", type);
        m.put("list", list);
        return m;
    }

    /** The card's language label from the drama's language: 1 none (Portuguese, the catalog's own), 2 subtitled. */
    private static int isLocal(JsonObject v) {
        return str(v, "local").equals("Português") ? 1 : 2;
    }

    private static Map<String, Object> cell(int id, String title, String cover, int isLocal) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("cover", cover);
        m.put("vod_type", 99);
        m.put("is_local", isLocal);
        return m;
    }

    /** The topics of a channel (the channel's position in the tab list). */
    private List<Map<String, Object>> topics(int channel) {
        JsonObject c = channel(channel);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.get("id").getAsInt());
            m.put("type", t.get("type").getAsInt());
            m.put("title", str(t, "title"));
            m.put("vod_type_id", 99);
            m.put("channel_name", str(c, "name"));
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> module(Map<String, String> p) {
        JsonObject t = topic(p.get("topic_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.get("id").getAsInt());
        m.put("name", str(t, "title"));
        m.put("icon", str(t, "icon"));
        // A module's "change" names the videos it shows (ids): the answer holds the others.
        List<String> shown = List.of(p.getOrDefault("ids", "").split(","));
        m.put("vod_list", page(topicDramas(p.get("topic_id")).stream().filter(v -> !shown.contains(v.get("id").getAsString())).collect(Collectors.toList()), p, this::vod));
        return m;
    }

    /**
     * The home modules, one per catalog entry. An entry with a channel gets a block per topic of it.
     * With a topic, types 1-3 (banner, gallery, featured) get a block per drama that opens it (type 3
     * only the first, and a second block listing the others); the other types list the topic's
     * first three dramas.
     */
    private List<Map<String, Object>> homeModules() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("home_modules")) {
            JsonObject entry = e.getAsJsonObject();
            int type = entry.get("type").getAsInt();
            List<Map<String, Object>> blocks = new ArrayList<>();
            String name;
            if (entry.has("channel")) {
                JsonObject c = channel(entry.get("channel").getAsInt());
                name = str(c, "name");
                c.getAsJsonArray("topics").forEach(t -> blocks.add(block(t.getAsJsonObject(), str(t.getAsJsonObject(), "title"), str(t.getAsJsonObject(), "icon"))));
            } else {
                JsonObject t = topic(entry.get("topic").getAsString());
                List<JsonObject> dramas = topicDramas(entry.get("topic").getAsString());
                name = str(t, "title");
                for (JsonObject v : type > 3 ? List.<JsonObject>of() : dramas.subList(0, type == 3 ? 1 : dramas.size())) {
                    Map<String, Object> b = block(t, str(v, "title"), str(v, "cover"));
                    b.put("jump_type", 1);
                    b.put("vod_info", vod(v));
                    blocks.add(b);
                }
                if (type >= 3) {
                    Map<String, Object> b = block(t, name, str(t, "icon"));
                    b.put("vod_list", map(dramas.subList(type == 3 ? 1 : 0, type == 3 ? dramas.size() : Math.min(3, dramas.size())), this::vod));
                    blocks.add(b);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("module_id", list.size() + 1);
            m.put("module_name", name);
            m.put("type", type);
            m.put("is_more", 1);
            m.put("is_change", 1);
            m.put("block_list", blocks);
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> block(JsonObject topic, String name, String pic) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("topic_id", topic.get("id").getAsInt());
        b.put("block_name", name);
        b.put("banner_pic", pic);
        return b;
    }

    /** A video as a list or detail row (vod_* keys). */
    private Map<String, Object> vod(JsonObject v) {
        Map<String, Object> m = new LinkedHashMap<>();
        int episodes = v.has("episodes") ? v.get("episodes").getAsInt() : 1;
        m.put("vod_id", v.get("id").getAsInt());
        m.put("vod_name", str(v, "title"));
        m.put("vod_pic", str(v, "cover"));
        m.put("type_pid", v.get("type_pid").getAsInt());
        m.put("vod_douban_score", str(v, "score"));
        m.put("vod_isend", 1);
        m.put("vod_total", episodes);
        m.put("vod_serial", episodes);
        m.put("vod_remarks", str(v, "remarks"));
        m.put("tag_type", v.has("tag_type") ? v.get("tag_type").getAsInt() : 0);
        m.put("vod_class", str(v, "theme"));
        m.put("vod_director", str(v, "director"));
        m.put("vod_actor", str(v, "actor"));
        m.put("vod_area", str(v, "area"));
        m.put("vod_year", str(v, "year"));
        m.put("vod_content", str(v, "blurb"));
        m.put("audio_language_tag", str(v, "local"));
        return m;
    }

    /**
     * The detail answer: the row with its episodes (addresses from video_url; for a drama, locked
     * ones from lock_begin on have none), related videos and whether the user keeps it (1 yes, 2 no).
     */
    private Map<String, Object> detail(JsonObject v) {
        Map<String, Object> m = vod(v);
        int id = v.get("id").getAsInt(), lockBegin = v.has("lock_begin") ? v.get("lock_begin").getAsInt() : 0;
        List<Map<String, Object>> episodes = new ArrayList<>();
        for (int n = 1; n <= (int) m.get("vod_total"); n++) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("title", String.valueOf(n));
            e.put("collection", n);
            e.put("vod_url", lockBegin > 0 && n >= lockBegin ? "" : String.format(str(v, "video_url"), n));
            episodes.add(e);
        }
        m.put("vod_collection", episodes);
        List<JsonObject> related = v.get("type_pid").getAsInt() == 99 ? related(v) : sorted(all().stream()
                .filter(o -> o.get("type_pid").getAsInt() != 99 && o.get("id").getAsInt() != id && str(o, "area").equals(str(v, "area")))
                .collect(Collectors.toList()), "like_num");
        m.put("vod_recommend", map(related, this::vod));
        m.put("is_collect", favourites.containsValue(id) ? 1 : 2);
        return m;
    }

    /** A short drama with its episodes and this user's like and favourite state (1 yes, 2 no). */
    private Map<String, Object> shortInfo(JsonObject v) {
        int id = v.get("id").getAsInt(), total = v.get("episodes").getAsInt(), lockBegin = v.get("lock_begin").getAsInt();
        List<Map<String, Object>> episodes = new ArrayList<>();
        for (int n = 1; n <= total; n++) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", id * 1000 + n);
            e.put("title", String.valueOf(n));
            e.put("video_url", String.format(str(v, "video_url"), n));
            e.put("cover", str(v, "cover"));
            // The user is not VIP: from lock_begin on, episodes are marked locked (the app does not read the mark).
            e.put("is_lock", lockBegin > 0 && n >= lockBegin ? 1 : 0);
            e.put("is_AD", 0);
            e.put("resolution", 720);
            episodes.add(e);
        }
        boolean liked = likes.contains(id), collected = favourites.containsValue(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", str(v, "title"));
        m.put("blurb", str(v, "blurb"));
        m.put("cover", str(v, "cover"));
        m.put("tags", new Gson().fromJson(v.get("tags"), List.class));
        m.put("total", total);
        m.put("serial", String.valueOf(total));
        m.put("vod_url", String.format(str(v, "video_url"), 1));
        m.put("collection", episodes);
        m.put("is_collect", collected ? 1 : 2);
        m.put("is_like", liked ? 1 : 2);
        m.put("like_num", v.get("like_num").getAsInt() + (liked ? 1 : 0));
        m.put("collect_num", v.get("collect_num").getAsInt() + (collected ? 1 : 0));
        m.put("lock_begin", lockBegin);
        m.put("is_lock", lockBegin > 0 ? 1 : 0);
        m.put("vod_actor", str(v, "actor"));
        m.put("is_local", isLocal(v));
        return m;
    }

    /** type 1 likes the drama, 2 takes the like back. */
    private String like(Map<String, String> p) {
        int id = video(p.get("id")).get("id").getAsInt();
        if (num(p.getOrDefault("type", "0")) == 1) likes.add(id);
        else likes.remove(id);
        return "ok";
    }

    private Map<String, Object> collect(Map<String, String> p) {
        JsonObject v = video(p.get("vod_id"));
        int id = v.get("id").getAsInt();
        if (!favourites.containsValue(id)) favourites.put(nextFavouriteId++, id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vod_id", id);
        m.put("app_id", 1);
        m.put("user_id", catalog.getAsJsonObject("host").getAsJsonObject("user_info").get("user_id").getAsInt());
        m.put("type_pid", v.get("type_pid").getAsInt());
        m.put("type_id", num(p.getOrDefault("type_id", "0")));
        m.put("topic_id", 0);
        return m;
    }

    /** Takes favourites off by their own ids (user_vod_ids, comma-separated) or by the drama (vod_id). */
    private String uncollect(Map<String, String> p) {
        if (p.containsKey("user_vod_ids")) {
            for (String id : p.get("user_vod_ids").split(",")) favourites.remove(num(id));
        } else {
            favourites.values().remove(video(p.get("vod_id")).get("id").getAsInt());
        }
        return "ok";
    }

    private List<Map<String, Object>> favouriteList() {
        List<Map<String, Object>> list = new ArrayList<>();
        favourites.forEach((own, id) -> {
            JsonObject v = video(String.valueOf(id));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_vod_id", own);
            m.put("id", id);
            m.put("vod_name", str(v, "title"));
            m.put("type_pid", v.get("type_pid").getAsInt());
            m.put("vod_pic", str(v, "cover"));
            list.add(0, m);
        });
        return list;
    }

    /** An answer other than 200: the HTTP status and the envelope's code. */
    private static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Arguments: [port (0: a free one)] [catalog file]. */
    public static void main(String[] args) throws IOException {
        ServerStandIn server = new ServerStandIn(args.length > 1 ? Paths.get(args[1]) : CATALOG)
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server stand-in at " + server.baseUrl());
    }
}
