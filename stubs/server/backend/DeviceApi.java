/* Stand-in backend routes for activation codes, equipment records, brands, types and areas; section "device" of seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

public class DeviceApi {

    static void register(StubServer s) {
        s.route("/equipment/getEquBrandList", r -> StubServer.ok(s.list("device", "brands")));
        s.route("/equipment/getEquTypeByBrandId", r -> StubServer.ok(find(s, "types", "brandId", r.intv("brandId", 0))));
        s.route("/equipment/uploadImg", r -> {
            StubServer.Upload f = r.file("file");
            return f == null ? StubServer.fail("请选择图片") : StubServer.ok("上传成功", s.storeFile(r, f.bytes, f.filename));
        });
        s.route("/equipment/deleteImg", r -> s.removeFile(r.str("url")) ? StubServer.ok("删除成功", null) : StubServer.fail("图片不存在"));
        s.route("/util/getAllBrands", r -> {
            JsonArray found = r.str("remouldId") == null ? s.list("device", "brands") : find(s, "brands", "remouldId", r.intv("remouldId", 0));
            return StubServer.ok(found);
        });
        s.route("/util/getTypes", r -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : find(s, "types", "brandId", r.intv("id", 0))) {
                JsonObject t = new JsonObject();
                t.add("id", e.getAsJsonObject().get("id"));
                t.add("brand", e.getAsJsonObject().get("type"));
                types.add(t);
            }
            return StubServer.ok(types);
        });
        s.route("/home/getEquipUser", r -> {
            JsonObject h = first(find(s, "households", "idCard", r.str("idCard")));
            return h != null && !h.get("name").getAsString().equals(r.str("name"))
                    ? StubServer.fail("身份证号与户主姓名不一致") : StubServer.ok("验证身份成功", null);
        });
        s.route("/home/checkCoding", r -> {
            String refused = refuse(s, r.str("coding"));
            return refused != null ? StubServer.fail(refused) : StubServer.ok("设备编码验证通过", null);
        });
        s.route("/home/addEquipInfo", r -> {
            StubServer.User u = r.user();
            if (u == null) {
                return StubServer.fail("请先注册或登录");
            }
            JsonObject vo = r.jsonParam("json");
            JsonArray infos = vo == null || !vo.has("equipInfos") ? new JsonArray() : vo.getAsJsonArray("equipInfos");
            if (infos.size() == 0) {
                return StubServer.fail("请添加设备");
            }
            Set<String> seen = new HashSet<>();
            for (JsonElement e : infos) {
                String coding = str(e.getAsJsonObject(), "equipCoding");
                String refused = seen.add(coding) ? refuse(s, coding) : "设备编码重复";
                if (refused != null) {
                    return StubServer.fail(coding + refused);
                }
            }
            JsonObject h = household(s, u);
            if (h == null) {
                if (str(vo, "name") == null || str(vo, "idCard") == null) {
                    return StubServer.fail("请填写户主信息");
                }
                if (str(vo, "telPhone") != null && !s.checkCode(str(vo, "telPhone"), str(vo, "code"))) {
                    return StubServer.fail("验证码错误");
                }
                h = newHousehold(s, u, str(vo, "name"), str(vo, "idCard"), str(vo, "telPhone"));
                h.addProperty("countryName", str(vo, "countryName"));
                h.addProperty("townName", str(vo, "townName"));
                h.addProperty("vilageName", str(vo, "vilageName"));
                h.addProperty("locationLongCode", str(vo, "locationLongCode"));
                h.addProperty("locationAddr", join(vo, "province", "city", "countryName", "townName", "vilageName"));
                h.addProperty("detailAddr", str(vo, "detailAddr"));
                h.addProperty("heatArea", str(vo, "heatArea"));
                h.addProperty("landPhone", str(vo, "landPhone"));
            }
            for (JsonElement e : infos) {
                JsonObject info = e.getAsJsonObject();
                int type = Integer.parseInt(str(info, "remouldTypeId")) + 1;
                JsonObject d = addDevice(s, h, str(info, "equipCoding"), str(info, "installPerson"), type);
                d.addProperty("installerPhone", str(info, "installerPhone"));
                d.addProperty(type == 2 ? "gasMeter" : "electricMeter", str(vo, "meterNumber"));
                d.addProperty("equipBrand", Integer.parseInt(str(info, "equipBrand")));
                d.addProperty("equipTypeId", Integer.parseInt(str(info, "equipTypeId")));
                d.add("files", info.has("files") ? info.get("files") : new JsonArray());
            }
            u.haveEquip = true;
            return StubServer.ok("激活成功", null);
        });
        s.route("/home/postEquipUser", r -> {
            StubServer.User u = r.user();
            String coding = r.str("equNum");
            String refused = refuse(s, coding);
            if (u == null) {
                return StubServer.fail("请先注册或登录");
            } else if (refused != null) {
                return StubServer.fail(refused);
            } else if (!s.checkCode(r.str("phone"), r.str("verCode"))) {
                return StubServer.fail("验证码错误");
            }
            JsonObject h = household(s, u);
            if (h == null) {
                h = newHousehold(s, u, r.str("uname"), r.str("idNum"), r.str("phone"));
            }
            JsonArray files = new JsonArray();
            for (StubServer.Upload f : r.fileList("multipartFile")) {
                files.add(s.storeFile(r, f.bytes, f.filename));
            }
            addDevice(s, h, coding, r.str("installPerson"), code(s, coding).get("remouldTypeId").getAsInt()).add("files", files);
            u.haveEquip = true;
            return StubServer.ok("激活成功", null);
        });
        s.route("/user/getMyEquip", r -> {
            StubServer.User u = r.user();
            JsonObject h = u == null ? null : household(s, u);
            if (h == null) {
                return StubServer.fail(u == null ? "请先注册或登录" : "暂无设备");
            }
            JsonArray devices = h.getAsJsonArray("equipInfoList");
            JsonObject d = new JsonObject();
            if (r.method.equals("POST")) {
                JsonObject dev = first(find(devices, "equipCoding", r.str("coding")));
                dev = dev == null ? devices.get(0).getAsJsonObject() : dev;
                d.addProperty("coding", str(dev, "equipCoding"));
                d.addProperty("uname", str(h, "name"));
                d.addProperty("uidNum", str(h, "idCard"));
                d.addProperty("phone", str(h, "telPhone"));
                d.addProperty("installPerson", str(dev, "installPerson"));
                d.addProperty("status", "已激活");
                return StubServer.ok(d);
            }
            JsonArray codings = new JsonArray();
            for (JsonElement e : devices) {
                codings.add(e.getAsJsonObject().get("equipCoding"));
            }
            JsonObject dev = devices.get(0).getAsJsonObject();
            int type = h.get("remouldTypeId").getAsInt();
            d.addProperty("id", h.get("id").getAsString());
            d.addProperty("equipNum", devices.size());
            d.addProperty("meter", str(dev, type == 2 ? "gasMeter" : "electricMeter"));
            d.addProperty("remouldType", type == 1 ? "电代煤" : type == 2 ? "气代煤" : "");
            d.add("name", h.get("name"));
            d.add("idCard", h.get("idCard"));
            d.add("equipCoding", codings);
            return StubServer.ok(d);
        });
        s.route("/user/getEquipUserAll", r -> {
            JsonObject h = r.user() == null ? null : household(s, r.user());
            return h != null && h.get("id").getAsString().equals(r.str("id")) ? StubServer.ok(h) : StubServer.fail("未找到用户信息");
        });
        s.route("/user/updateEquipUserAll", r -> {
            JsonObject h = r.user() == null ? null : household(s, r.user());
            JsonObject sent = r.json;
            if (h == null || sent == null || h.get("id").getAsInt() != sent.get("id").getAsInt()) {
                return StubServer.fail("未找到用户信息");
            }
            for (String k : new String[]{"countryId", "townId", "vilageId", "locationId", "locationAddr", "detailAddr", "heatArea", "telPhone", "landPhone"}) {
                if (sent.has(k)) {
                    h.add(k, sent.get(k));
                }
            }
            for (JsonElement e : sent.has("equipInfoList") ? sent.getAsJsonArray("equipInfoList") : new JsonArray()) {
                JsonObject dev = first(find(h.getAsJsonArray("equipInfoList"), "id", e.getAsJsonObject().get("id").getAsInt()));
                for (String k : new String[]{"equipBrand", "equipTypeId", "electricMeter", "gasMeter"}) {
                    if (dev != null && e.getAsJsonObject().has(k)) {
                        dev.add(k, e.getAsJsonObject().get(k));
                    }
                }
            }
            return StubServer.ok("修改成功", h);
        });
    }

    /** Why a device code can't be activated, or null when it can. */
    private static String refuse(StubServer s, String coding) {
        JsonObject c = code(s, coding);
        return c == null ? "设备编码不存在" : c.get("activated").getAsBoolean() ? "设备编码已激活" : null;
    }

    private static JsonObject code(StubServer s, String coding) {
        return first(find(s, "codes", "coding", coding));
    }

    private static JsonObject household(StubServer s, StubServer.User u) {
        return first(find(s, "households", "userId", u.id));
    }

    private static JsonObject newHousehold(StubServer s, StubServer.User u, String name, String idCard, String phone) {
        JsonObject h = new JsonObject();
        h.addProperty("id", s.nextId());
        h.addProperty("userId", u.id);
        h.addProperty("name", name);
        h.addProperty("idCard", idCard);
        h.addProperty("telPhone", phone);
        h.addProperty("remouldTypeId", 0);
        h.add("equipInfoList", new JsonArray());
        s.list("device", "households").add(h);
        return h;
    }

    /** Activates the code as a new device of the household; remouldTypeId 1 electric, 2 gas. */
    private static JsonObject addDevice(StubServer s, JsonObject h, String coding, String installPerson, int remouldTypeId) {
        code(s, coding).addProperty("activated", true);
        h.addProperty("remouldTypeId", remouldTypeId);
        JsonObject d = new JsonObject();
        d.addProperty("id", s.nextId());
        d.add("equipUserId", h.get("id"));
        d.addProperty("equipCoding", coding);
        d.addProperty("installPerson", installPerson);
        d.addProperty("remouldTypeId", remouldTypeId);
        d.addProperty("activateDate", System.currentTimeMillis());
        d.addProperty("hasLinkUser", true);
        h.getAsJsonArray("equipInfoList").add(d);
        return d;
    }

    private static JsonArray find(StubServer s, String list, String key, Object value) {
        return find(s.list("device", list), key, value);
    }

    private static JsonArray find(JsonArray list, String key, Object value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                found.add(e);
            }
        }
        return found;
    }

    private static JsonObject first(JsonArray a) {
        return a.size() == 0 ? null : a.get(0).getAsJsonObject();
    }

    private static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? null : v.getAsString();
    }

    private static String join(JsonObject o, String... keys) {
        StringBuilder b = new StringBuilder();
        for (String k : keys) {
            b.append(str(o, k) == null ? "" : str(o, k));
        }
        return b.toString();
    }
}
