/* Stand-in backend routes for the home page, news, banners, versions and notices; section "home" of seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
