/* Stand-in backend routes for people info (household and heating-equipment registration); section "people" of seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Collections;
import java.util.List;

/**
 * Registers the people routes: a logged-in user files one household with at least one device, then
 * files change requests, each naming by upType and pid either the household ("0") or one of its
 * devices ("1"). A request stays at applyStatus "0" until review marks it approved ("1"), which
 * copies its non-blank fields into the household or device, or rejected ("2", with a cause). All
 * records live in the people lists of the server's store and take their ids from nextId. review
 * holds the server's lock, as request handlers do while they run.
 */
public class PeopleApi {

    static void register(StubServer s) {
        s.route("/equipment/selectTEquipmentUserInfo", r -> {
            StubServer.User u = r.user();
            return u == null ? StubServer.fail("请先注册或登录") : StubServer.ok(household(s, u.id));
        });
        s.route("/equipment/checkIdAndName", r -> {
            for (JsonElement e : s.list("people", "residents")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("idCode").getAsString().equalsIgnoreCase(String.valueOf(r.str("idCode")))) {
                    return p.get("name").getAsString().equals(r.str("name"))
                            ? StubServer.ok("姓名与身份证匹配", null) : StubServer.fail("姓名与身份证不匹配");
                }
            }
            return StubServer.fail("姓名与身份证不匹配");
        });
        s.route("/util/getEquipTypeList", r -> StubServer.ok(s.list("people", "brands")));
        s.route("/getUserPhone", r -> {
            StubServer.User u = r.user();
            if (u == null) {
                return StubServer.fail("请先注册或登录");
            }
            JsonObject d = new JsonObject();
            d.addProperty("phone", u.phone);
            return StubServer.ok(d);
        });
        s.route("/equipment/addEquipmentInfo", r -> {
            StubServer.User u = r.user();
            if (u == null) {
                return StubServer.fail("请先注册或登录");
            }
            if (household(s, u.id) != null) {
                return StubServer.fail("您已登记过信息，如需修改请提交修改申请");
            }
            JsonObject h = r.jsonParam("tEquipmentUser");
            JsonArray devices = h == null || !h.has("tequipmentInfoList") ? new JsonArray() : h.getAsJsonArray("tequipmentInfoList");
            if (blank(h, "userName") || blank(h, "idNumber") || blank(h, "phone") || blank(h, "addressName") || devices.size() == 0) {
                return StubServer.fail("登记信息不完整");
            }
            int id = s.nextId();
            h.addProperty("id", id);
            h.addProperty("userId", u.id);
            h.addProperty("createTime", now());
            for (JsonElement e : devices) {
                JsonObject d = e.getAsJsonObject();
                if (blank(d, "equipmentBarand") || blank(d, "equipmentType") || blank(d, "equipmentNum")
                        || blank(d, "setupTime") || blank(d, "remouldType")) {
                    return StubServer.fail("设备信息不完整");
                }
                d.addProperty("id", s.nextId());
                d.addProperty("equipmentUserId", id);
                d.addProperty("createTime", h.get("createTime").getAsString());
                JsonArray imgs = new JsonArray();
                for (StubServer.Upload f : r.fileList("file" + d.get("equipmentArr").getAsInt())) {
                    imgs.add(s.storeFile(r, f.bytes, f.filename));
                }
                d.add("equipmentImgs", imgs);
            }
            s.list("people", "households").add(h);
            return StubServer.ok("提交成功", null);
        });
        s.route("/equipment/selectEquipmentUpApplyPage", r -> {
            StubServer.User u = r.user();
            JsonObject h = r.intv("id", 0) != 0 ? byId(s.list("people", "households"), r.intv("id", 0))
                    : u == null ? null : household(s, u.id);
            if (h == null) {
                return StubServer.fail(u == null ? "请先注册或登录" : "未找到登记信息");
            }
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.list("people", "applies")) {
                if (e.getAsJsonObject().get("equipmentUserId").getAsInt() == h.get("id").getAsInt()) {
                    mine.add(e);
                }
            }
            Collections.reverse(mine.asList());
            return StubServer.ok(StubServer.page(mine.asList(), r));
        });
        s.route("/equipment/addEquipmentUpApply", r -> {
            StubServer.User u = r.user();
            JsonObject h = u == null ? null : household(s, u.id);
            JsonObject a = r.jsonParam("tEquipmentUpApply");
            if (h == null || a == null) {
                return StubServer.fail(u == null ? "请先注册或登录" : "未找到登记信息");
            }
            String upType = a.has("upType") ? a.get("upType").getAsString() : "";
            String pid = a.has("pid") ? a.get("pid").getAsString() : "";
            boolean own = upType.equals("0") ? pid.equals(h.get("id").getAsString())
                    : upType.equals("1") && pid.matches("\\d+") && byId(h.getAsJsonArray("tequipmentInfoList"), Integer.parseInt(pid)) != null;
            if (!own) {
                return StubServer.fail("请选择要修改的内容");
            }
            StringBuilder imgs = new StringBuilder();
            for (StubServer.Upload f : r.fileList("file")) {
                imgs.append(s.storeFile(r, f.bytes, f.filename)).append(';');
            }
            a.addProperty("equipmentImg", imgs.toString());
            a.addProperty("id", s.nextId());
            a.addProperty("equipmentUserId", h.get("id").getAsInt());
            a.addProperty("userName", h.get("userName").getAsString());
            a.addProperty("idNumber", h.get("idNumber").getAsString());
            if (blank(a, "phone")) {
                a.addProperty("phone", h.get("phone").getAsString());
            }
            a.addProperty("createTime", now());
            a.addProperty("applyStatus", "0");
            s.list("people", "applies").add(a);
            return StubServer.ok("提交成功，请等待审核", null);
        });
    }

    /** Test control: reviews a change request; an approved one is written into the household record. */
    public static void review(StubServer s, int applyId, boolean approved, String cause) {
        synchronized (s) {
            JsonObject a = byId(s.list("people", "applies"), applyId);
            a.addProperty("applyStatus", approved ? "1" : "2");
            a.addProperty("cause", approved ? null : cause);
            if (!approved) {
                return;
            }
            JsonObject h = byId(s.list("people", "households"), a.get("equipmentUserId").getAsInt());
            if (a.get("upType").getAsString().equals("0")) {
                copy(a, h, "phone", "heatingArea", "addressInfo");
                if (!blank(a, "addressName")) {
                    copy(a, h, "addressName", "cityName", "townsName", "streetName", "cityLongcode", "townsLongcode", "streetLongcode");
                }
                return;
            }
            JsonObject d = byId(h.getAsJsonArray("tequipmentInfoList"), Integer.parseInt(a.get("pid").getAsString()));
            copy(a, d, "equipmentBarand", "equipmentType", "equipmentNum", "remark", "setupTime", "remouldType");
            JsonArray imgs = new JsonArray();
            List<String> old = List.of((blank(a, "equipmentOldImg") ? "" : a.get("equipmentOldImg").getAsString()).split(";"));
            for (JsonElement e : d.getAsJsonArray("equipmentImgs")) {
                if (old.contains(e.getAsString())) {
                    s.removeFile(e.getAsString());
                } else {
                    imgs.add(e);
                }
            }
            for (String url : a.get("equipmentImg").getAsString().split(";")) {
                if (!url.isEmpty()) {
                    imgs.add(url);
                }
            }
            d.add("equipmentImgs", imgs);
        }
    }

    /** The caller's household record, or null when not registered. */
    static JsonObject household(StubServer s, int userId) {
        for (JsonElement e : s.list("people", "households")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (!blank(from, k)) {
                to.add(k, from.get(k));
            }
        }
    }

    private static boolean blank(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() || o.get(k).getAsString().trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
