/*
 * Stand-in backend routes for the home page, news, banners, versions, notices, the area tree and
 * gas payment accounts; section "home" of seed.json. The area tree ("areas") is one list of
 * {id, pid, name, longCode}: province, city, county, town, village, longCodes of 6, 6, 6, 9 and
 * 12 digits (the county longCodes are the areaIds of assets/area.json).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class HomeApi {

    static void register(StubServer s) {
        s.route("/util/checkVersion", r -> {
            JsonObject v = s.section("home").getAsJsonObject("version");
            boolean newer = v != null && v.get("systemType").getAsString().equals(r.str("systemType"))
                    && v.get("versionCode").getAsInt() > r.intv("version", 0);
            return newer ? StubServer.ok("发现新版本", v) : StubServer.ok("已是最新版本", null);
        });
        s.route("/manage/version/okaz.apk", r -> {
            byte[] apk = new byte[s.section("home").getAsJsonObject("version").get("apkSize").getAsInt()];
            for (int i = 0; i < apk.length; i++) {
                apk[i] = (byte) i;
            }
            apk[0] = 'P';
            apk[1] = 'K';
            return StubServer.raw("application/vnd.android.package-archive", apk);
        });
        s.route("/notice/getSysNotice", r -> {
            JsonElement n = s.section("home").getAsJsonObject("notices").get(String.valueOf(r.intv("moduleType", 0)));
            return n == null ? StubServer.ok("暂无公告", null) : StubServer.ok(n);
        });
        s.route("/user/autoLogin", r -> {
            StubServer.User u = r.user();
            if (u == null) {
                return StubServer.fail("请先注册或登录");
            }
            JsonObject d = new JsonObject();
            d.addProperty("token", r.token());
            d.addProperty("auth", u.auth);
            d.addProperty("code", u.role);
            return StubServer.ok("登录成功", d);
        });
        s.route("/home/getIndexNews", r -> {
            JsonArray newest = new JsonArray();
            for (int type = 1; type <= 2; type++) {
                JsonObject top = null;
                for (JsonElement e : s.list("home", "news")) {
                    JsonObject n = e.getAsJsonObject();
                    if (n.get("type").getAsInt() == type
                            && (top == null || n.get("releaseTime").getAsLong() > top.get("releaseTime").getAsLong())) {
                        top = n;
                    }
                }
                if (top != null) {
                    newest.add(top);
                }
            }
            return StubServer.ok(newest);
        });
        s.route("/getIndexBanner", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("home", "banners")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("adCode").getAsString().equals(r.str("adCode"))
                        && (r.str("type") == null || b.get("type").getAsString().equals(r.str("type")))) {
                    found.add(b);
                }
            }
            return StubServer.ok(found);
        });
        s.route("/home/getNewsList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("home", "news")) {
                if (e.getAsJsonObject().get("type").getAsInt() == r.intv("id", 0)) {
                    found.add(e.getAsJsonObject());
                }
            }
            found.sort((a, b) -> Long.compare(b.get("releaseTime").getAsLong(), a.get("releaseTime").getAsLong()));
            return StubServer.ok(found);
        });
        s.route("/home/getNews", r -> {
            JsonObject n = find(s.list("home", "news"), "id", r.str("id"));
            return n == null ? StubServer.fail("该新闻不存在") : StubServer.ok(n);
        });
        s.route("/util/getAreaList", r -> StubServer.ok("查询成功", r.str("id") == null ? counties(s) : children(s, r.str("id"))));
        s.route("/equipment/getAreaList", r -> StubServer.ok("查询成功", children(s, r.str("pId"))));
        s.route("/home/getAreaList", r -> StubServer.ok("查询成功", children(s, r.str("pid"))));
        s.route("/area/getAreaHome", r -> {
            JsonObject parent = find(s.list("home", "areas"), "longCode", r.str("longcode"));
            JsonArray found = new JsonArray();
            for (JsonObject a : parent == null ? new ArrayList<JsonObject>() : children(s, parent.get("id").getAsString())) {
                JsonObject o = new JsonObject();
                o.add("name", a.get("name"));
                o.add("longcode", a.get("longCode"));
                found.add(o);
            }
            return found.size() == 0 ? StubServer.fail("暂无下级地区") : StubServer.ok(found);
        });
        s.route("/okUser/info/getCityLike", r -> {
            if (r.str("city") == null) {
                return StubServer.fail("请输入城市名称");
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("home", "areas")) {
                JsonObject a = e.getAsJsonObject();
                if (level(s, a) == 2 && a.get("name").getAsString().contains(r.str("city").trim())) {
                    JsonObject o = new JsonObject();
                    o.add("name", a.get("name"));
                    o.addProperty("code", a.get("longCode").getAsString().substring(0, 4));
                    found.add(o);
                }
            }
            return StubServer.ok(found);
        });
        s.route("/equipment/addEquipment", r -> {
            String code = r.str("equipmentCode") == null ? null : r.str("equipmentCode").trim();
            if (r.user() == null) {
                return StubServer.fail("请先注册或登录");
            }
            if (code == null || code.isEmpty()) {
                return StubServer.fail("请输入燃气表号");
            }
            for (JsonElement e : s.list("home", "gasAccounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("userId").getAsInt() == r.user().id && a.get("equipmentCode").getAsString().equals(code)) {
                    return StubServer.fail("该表号已绑定");
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId());
            a.addProperty("userId", r.user().id);
            a.addProperty("equipmentCode", code);
            s.list("home", "gasAccounts").add(a);
            return StubServer.ok("绑定成功", null);
        });
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value != null && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The areas whose parent has the id (none: the provinces). */
    private static List<JsonObject> children(StubServer s, String pid) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("home", "areas")) {
            if (e.getAsJsonObject().get("pid").getAsString().equals(pid == null ? "0" : pid)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The area's name after its parents' from the county down, as the area picker shows it. */
    static String address(StubServer s, String id) {
        JsonObject a = find(s.list("home", "areas"), "id", id);
        return a == null ? "" : (level(s, a) > 3 ? address(s, a.get("pid").getAsString()) : "") + a.get("name").getAsString();
    }

    /** 1 province, 2 city, 3 county, 4 town, 5 village. */
    private static int level(StubServer s, JsonObject a) {
        JsonObject parent = find(s.list("home", "areas"), "id", a.get("pid").getAsString());
        return parent == null ? 1 : level(s, parent) + 1;
    }

    /** The top level of the three-level picker (county, town, village). */
    private static List<JsonObject> counties(StubServer s) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("home", "areas")) {
            if (level(s, e.getAsJsonObject()) == 3) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** Test control: the newest version the server holds. */
    public static void setVersion(StubServer s, int versionCode, String versionDescribe, boolean mustUpdate) {
        synchronized (s) {
            JsonObject v = s.section("home").getAsJsonObject("version");
            v.addProperty("versionCode", versionCode);
            v.addProperty("versionDescribe", versionDescribe);
            v.addProperty("mustUpdate", mustUpdate);
        }
    }

    /** Test control: the notice shown for a module type (1 app start, 2 people-info entry). */
    public static void setNotice(StubServer s, int moduleType, String title, String content, boolean closeFlag) {
        JsonObject n = new JsonObject();
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("closeFlag", closeFlag);
        synchronized (s) {
            s.section("home").getAsJsonObject("notices").add(moduleType + "", n);
        }
    }

    public static void clearNotice(StubServer s, int moduleType) {
        synchronized (s) {
            s.section("home").getAsJsonObject("notices").remove(moduleType + "");
        }
    }
}
