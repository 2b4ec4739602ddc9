/* Stand-in backend routes for supply, purchase, agricultural info, favorites and history; section "supply" of seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SupplyApi {

    private static final long DAY = 24L * 3600 * 1000;
    private static final int PAGE = 10;
    /** infotype / infotypeId 1 supply, 2 purchase, 3 agricultural: the seed list of each. */
    private static final String[] KINDS = {null, "supplies", "purchases", "agriculturals"};

    static void register(StubServer s) {
        s.route("/gqdt/getIndexSupplyList", r -> StubServer.ok(top(s, 1, "releaseTime")));
        s.route("/gqdt/getIndexPurchaseList", r -> StubServer.ok(top(s, 2, "releaseTime")));
        s.route("/gqdt/getIndexRecommendList", r -> StubServer.ok(top(s, 1, "visits")));
        s.route("/gqdt/getSupplyList", r -> StubServer.ok(search(s, r, 1)));
        s.route("/gqdt/getPurchaseList", r -> StubServer.ok(search(s, r, 2)));
        s.route("/gqdt/getAgriculturalInfoList", r -> StubServer.ok(search(s, r, 3)));
        s.route("/util/getCateGoryList", r -> {
            JsonArray found = new JsonArray();
            int pid = r.intv("id", 0);
            for (JsonElement e : s.list("supply", "categories")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("pid").getAsInt() == pid && (pid != 0 || c.get("infotype").getAsInt() == r.intv("infotype", 1))) {
                    JsonObject o = new JsonObject();
                    o.add("id", c.get("id"));
                    o.add("name", c.get("name"));
                    found.add(o);
                }
            }
            return StubServer.ok(found);
        });
        s.route("/gqdt/getSupplyInfoById", r -> detail(s, r, 1));
        s.route("/gqdt/getPurchaseInfoById", r -> detail(s, r, 2));
        s.route("/gqdt/getAgriculturalInfoById", r -> detail(s, r, 3));
        s.route("/gqdt/toUpdateFavorite", r -> {
            StubServer.User u = r.user();
            if (u == null) {
                return StubServer.fail("请先注册或登录");
            }
            int type = r.intv("infotypeId", 0);
            if (type < 1 || type > 3 || item(s, type, r.intv("id", 0)) == null) {
                return StubServer.fail("信息不存在");
            }
            JsonObject f = record(s, "favorites", u, type, r.intv("id", 0));
            if (f != null) {
                s.list("supply", "favorites").remove(f);
                return StubServer.ok("取消收藏成功", null);
            }
            s.list("supply", "favorites").add(newRecord(s, u, type, r.intv("id", 0)));
            return StubServer.ok("收藏成功", null);
        });
        s.route("/favorite/getFavoriteListByInfoType", r -> records(s, r, "favorites"));
        s.route("/user/getUserVisitRecords", r -> records(s, r, "visits"));
        s.route("/favorite/deleteFavoriteById", r -> {
            StubServer.User u = r.user();
            if (u == null) {
                return StubServer.fail("请先注册或登录");
            }
            for (JsonElement e : s.list("supply", "favorites")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("id").getAsInt() == r.intv("id", 0) && f.get("userId").getAsInt() == u.id) {
                    s.list("supply", "favorites").remove(f);
                    return StubServer.ok("取消收藏成功", null);
                }
            }
            return StubServer.fail("收藏不存在");
        });
    }

    /** The items of a kind, each with its releaseTime (epoch ms) worked out from the seed's daysAgo. */
    private static List<JsonObject> items(StubServer s, int type) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("supply", KINDS[type])) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("releaseTime")) {
                o.addProperty("releaseTime", System.currentTimeMillis() - (long) (o.get("daysAgo").getAsDouble() * DAY));
            }
            all.add(o);
        }
        return all;
    }

    private static JsonObject item(StubServer s, int type, int id) {
        for (JsonObject o : items(s, type)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    private static double price(JsonObject o) {
        return Double.parseDouble(o.get("minPrice").getAsString());
    }

    private static boolean holds(JsonObject o, String key, String id) {
        if (id == null) {
            return true;
        }
        for (JsonElement e : o.getAsJsonArray(key)) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The six released items of a kind with the highest value of key. */
    private static JsonArray top(StubServer s, int type, String key) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : items(s, type)) {
            if (o.get("releaseStatus").getAsBoolean()) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject o) -> -o.get(key).getAsDouble()));
        JsonArray a = new JsonArray();
        found.stream().limit(6).forEach(a::add);
        return a;
    }

    /** Released items matching the filters sent, sorted by sortedId (1 or none 综合, 2 newest, 3 cheapest), one page. */
    private static JsonObject search(StubServer s, StubServer.Req r, int type) {
        String name = r.str("goodsName");
        String frequency = r.str("frequency");
        long since = r.str("updateDay") == null ? 0 : System.currentTimeMillis() - r.intv("updateDay", 0) * DAY;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : items(s, type)) {
            if (o.get("releaseStatus").getAsBoolean() && holds(o, "areas", r.str("areaId")) && holds(o, "categories", r.str("category"))
                    && (name == null || o.get("goodsName").getAsString().contains(name))
                    && (frequency == null || frequency.equals(o.get("purchaseFrequency").getAsString()))
                    && price(o) >= r.dbl("minPrice", 0) && price(o) <= r.dbl("maxPrice", Double.MAX_VALUE)
                    && o.get("releaseTime").getAsLong() >= since) {
                JsonObject c = o.deepCopy();
                if (type == 2) {
                    c.add("frequency", o.get("purchaseFrequency"));
                }
                found.add(c);
            }
        }
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject o) -> -o.get("releaseTime").getAsLong());
        int sorted = r.intv("sortedId", 1);
        found.sort(sorted == 2 ? newest : sorted == 3 ? Comparator.comparingDouble(SupplyApi::price)
                : Comparator.comparingInt((JsonObject o) -> -o.get("visits").getAsInt()).thenComparing(newest));
        return StubServer.page(found, r.intv("pageNum", 1), PAGE);
    }

    /** One item's detail with the caller's favourite flag; a known caller's visit is recorded. */
    private static Object detail(StubServer s, StubServer.Req r, int type) {
        JsonObject o = item(s, type, r.intv("id", 0));
        if (o == null) {
            return StubServer.fail("信息不存在");
        }
        o.addProperty("visits", o.get("visits").getAsInt() + 1);
        StubServer.User u = r.user();
        boolean favorite = u != null && record(s, "favorites", u, type, o.get("id").getAsInt()) != null;
        if (u != null) {
            JsonObject v = record(s, "visits", u, type, o.get("id").getAsInt());
            if (v != null) {
                s.list("supply", "visits").remove(v);
            }
            s.list("supply", "visits").add(newRecord(s, u, type, o.get("id").getAsInt()));
        }
        JsonObject d = o.deepCopy();
        if (!d.has("pathList")) {
            JsonArray paths = new JsonArray();
            paths.add(o.get("goodsPhotos"));
            d.add("pathList", paths);
        }
        if (type == 2) {
            d.addProperty("favorite", favorite ? 1 : 0);
            d.addProperty("isFavorite", favorite);
            d.add("createTime", o.get("releaseTime"));
        } else {
            d.addProperty("favorite", favorite);
        }
        return StubServer.ok(d);
    }

    private static JsonObject record(StubServer s, String list, StubServer.User u, int type, int goodsId) {
        for (JsonElement e : s.list("supply", list)) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsInt() == u.id && f.get("infotype").getAsInt() == type && f.get("goodsId").getAsInt() == goodsId) {
                return f;
            }
        }
        return null;
    }

    private static JsonObject newRecord(StubServer s, StubServer.User u, int type, int goodsId) {
        JsonObject f = new JsonObject();
        f.addProperty("id", s.nextId());
        f.addProperty("userId", u.id);
        f.addProperty("infotype", type);
        f.addProperty("goodsId", goodsId);
        return f;
    }

    /** The caller's favourites or visits of one infotype, newest first, one page, shown as list items. */
    private static Object records(StubServer s, StubServer.Req r, String list) {
        StubServer.User u = r.user();
        if (u == null) {
            return StubServer.fail("请先注册或登录");
        }
        int type = r.intv("infotype", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("supply", list)) {
            JsonObject f = e.getAsJsonObject();
            JsonObject o = f.get("userId").getAsInt() == u.id && f.get("infotype").getAsInt() == type
                    ? item(s, type, f.get("goodsId").getAsInt()) : null;
            if (o != null) {
                JsonObject c = new JsonObject();
                c.add("id", f.get("id"));
                c.add("goodsId", f.get("goodsId"));
                c.addProperty("disabled", !o.get("releaseStatus").getAsBoolean());
                for (String k : new String[] {"goodsPhotos", "goodsName", "releaseTime", "businessName", "address"}) {
                    c.add(k, o.get(k));
                }
                c.add("minPrice", o.get(type == 2 ? "purchaseAmount" : "minPrice"));
                found.add(0, c);
            }
        }
        return StubServer.ok(StubServer.page(found, r.intv("pageNum", 1), PAGE));
    }
}
