/* Stand-in backend routes for gas safety inspection and gas repair; section "gas" of seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Devices are kept by deviceNum; an inspection keeps its deviceNum, status, photos, creator and,
 * when the status is not "正常", a repairStatus (0 waiting for repair, 1 repaired). Answers merge
 * the device's fields into the inspection.
 */
public class GasApi {
    private static final List<Integer> INSPECTORS = Arrays.asList(300, 500, 600, 800);
    private static final List<Integer> REPAIRERS = Arrays.asList(400, 700, 600, 800);
    private static final List<String> DEVICE_KEYS = Arrays.asList("deviceNum", "proName", "proCode", "cityName",
            "cityCode", "countyName", "countyCode", "townName", "townCode", "villageName", "villageCode", "address",
            "deviceType", "deviceBrand", "userName", "cardId", "userPhone");

    static void register(StubServer s) {
        s.route("/home/getDeviceType", r -> StubServer.ok(s.list("gas", "deviceTypes")));
        s.route("/home/getDeviceBrand", r -> StubServer.ok(s.list("gas", "deviceBrands")));
        s.route("/home/getDeviceStatus", r -> StubServer.ok(s.list("gas", "deviceStatus")));
        s.route("/home/getDeviceInfo", r -> {
            if (r.user() == null) {
                return StubServer.fail("请先注册或登录");
            }
            if (r.str("deviceNum") == null) {
                return StubServer.fail("请输入或扫描设备编号");
            }
            JsonObject d = device(s, r.str("deviceNum"));
            return d == null ? StubServer.ok("新设备", null) : StubServer.ok(d);
        });
        s.route("/home/insertDeiceInspection", r -> {
            if (!allowed(r, INSPECTORS)) {
                return StubServer.fail("您没有权限进行安全巡检");
            }
            JsonObject in = r.jsonParam("json");
            JsonObject status = in == null || !in.has("alarmReason") ? null : status(s, in.get("alarmReason").getAsInt());
            if (status == null) {
                return StubServer.fail("请选择设备状态");
            }
            if (!in.has("files") || in.getAsJsonArray("files").size() == 0) {
                return StubServer.fail("请上传巡检照片");
            }
            JsonObject d = device(s, text(in, "deviceNum"));
            if (d == null) {
                d = new JsonObject();
                for (String k : DEVICE_KEYS) {
                    if (text(in, k).isEmpty() && !k.endsWith("Code") && !k.equals("address")) {
                        return StubServer.fail("请填写完整的设备信息");
                    }
                    d.addProperty(k, text(in, k));
                }
                d.addProperty("createTime", now());
                s.list("gas", "devices").add(d);
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", s.nextId());
            rec.addProperty("deviceNum", d.get("deviceNum").getAsString());
            rec.addProperty("alarmReason", status.get("dictSort").getAsInt());
            rec.addProperty("alarmDescription", text(in, "alarmDescription"));
            rec.add("files", in.get("files"));
            rec.addProperty("createTime", now());
            rec.addProperty("createBy", r.user().id);
            if (!"正常".equals(status.get("dictLabel").getAsString())) {
                rec.addProperty("repairStatus", 0);
            }
            s.list("gas", "inspections").add(rec);
            return StubServer.ok("提交成功", null);
        });
        s.route("/home/getDeviceInspectionList", r -> allowed(r, INSPECTORS)
                ? page(s, r, "createBy", r.user().id) : StubServer.fail("您没有权限进行安全巡检"));
        s.route("/home/getDeviceInspectionRepairList", r -> allowed(r, REPAIRERS)
                ? page(s, r, "repairStatus", 0) : StubServer.fail("您没有权限进行维修处理"));
        s.route("/home/getDeviceInspectionRepairStatusList", r -> allowed(r, REPAIRERS)
                ? page(s, r, "repairStatus", 1) : StubServer.fail("您没有权限进行维修处理"));
        s.route("/home/getDeviceInspectionById", r -> {
            if (r.user() == null) {
                return StubServer.fail("请先注册或登录");
            }
            JsonObject rec = inspection(s, r.intv("id", 0));
            return rec == null ? StubServer.fail("巡检记录不存在") : StubServer.ok(view(s, rec));
        });
        s.route("/home/updateDeviceInspectionStatus", r -> {
            if (!allowed(r, REPAIRERS)) {
                return StubServer.fail("您没有权限进行维修处理");
            }
            JsonObject in = r.jsonParam("json");
            JsonObject rec = in == null || !in.has("id") ? null : inspection(s, in.get("id").getAsInt());
            if (rec == null || !rec.has("repairStatus")) {
                return StubServer.fail("该记录无需维修");
            }
            if (rec.get("repairStatus").getAsInt() == 1) {
                return StubServer.fail("该报警已处理");
            }
            if (text(in, "repairDescription").isEmpty()) {
                return StubServer.fail("请输入维修描述");
            }
            if (!in.has("repairPhotoList") || in.getAsJsonArray("repairPhotoList").size() == 0) {
                return StubServer.fail("请上传维修图片");
            }
            rec.addProperty("repairDescription", text(in, "repairDescription"));
            rec.add("repairPhotoList", in.get("repairPhotoList"));
            rec.addProperty("repairTime", now());
            rec.addProperty("repairBy", r.user().id);
            rec.addProperty("repairStatus", 1);
            return StubServer.ok("提交成功", null);
        });
    }

    private static boolean allowed(StubServer.Req r, List<Integer> roles) {
        return r.user() != null && roles.contains(r.user().role);
    }

    private static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject device(StubServer s, String deviceNum) {
        for (JsonElement e : s.list("gas", "devices")) {
            if (e.getAsJsonObject().get("deviceNum").getAsString().equals(deviceNum)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject status(StubServer s, int dictSort) {
        for (JsonElement e : s.list("gas", "deviceStatus")) {
            if (e.getAsJsonObject().get("dictSort").getAsInt() == dictSort) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject inspection(StubServer s, int id) {
        for (JsonElement e : s.list("gas", "inspections")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The inspection with its device's fields, its status name and non-null photo lists. */
    private static JsonObject view(StubServer s, JsonObject rec) {
        JsonObject v = device(s, rec.get("deviceNum").getAsString()).deepCopy();
        for (String k : rec.keySet()) {
            v.add(k, rec.get(k));
        }
        v.addProperty("alarmReasonName", status(s, rec.get("alarmReason").getAsInt()).get("dictLabel").getAsString());
        if (!v.has("repairPhotoList")) {
            v.add("repairPhotoList", new JsonArray());
        }
        return v;
    }

    /** The inspections whose key equals value, newest first, paged by pageNum/pageSize. */
    private static JsonObject page(StubServer s, StubServer.Req r, String key, int value) {
        JsonArray found = new JsonArray();
        JsonArray all = s.list("gas", "inspections");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject rec = all.get(i).getAsJsonObject();
            if (rec.has(key) && rec.get(key).getAsInt() == value) {
                found.add(view(s, rec));
            }
        }
        return StubServer.ok(StubServer.page(found.asList(), r));
    }
}
