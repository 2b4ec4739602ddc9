/* Stand-in backend routes for repair orders (worker orders, the new repair flow and the old one); section "repair" of seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Registers the repair routes. Users keep repair contacts, of which the first added, or the next
 * left after the checked one is deleted, is checked, and they file orders whose repairStatus goes
 * from 0 (new) to 1 when a worker takes one, 2 when repaired, 3 once the user rates it, or 4 when
 * the user cancels it at 0 or 1. Workers may see orders still at 0 and those they took. The old
 * flow keeps its own oldRepairs list, whose evaluation moves repairState from 3 to 4 with the
 * names in OLD_STATES.
 */
public class RepairApi {

    private static final String LOGIN = "请先注册或登录";
    private static final String[] OLD_STATES = {"", "已提交", "已接收", "已解决待评价", "结束"};

    static void register(StubServer s) {
        // ---- repair contacts
        s.route("/equipment/getEquipRepairUserInfo", r -> r.user() == null ? StubServer.fail(LOGIN)
                : StubServer.ok(mine(s, "contacts", r.user())));
        s.route("/equipment/updateEquRepairUserCheck", r -> {
            JsonObject c = own(s, "contacts", r);
            if (c == null) {
                return StubServer.fail("报修人不存在");
            }
            for (JsonObject o : mine(s, "contacts", r.user())) {
                o.addProperty("check", o == c);
            }
            return StubServer.ok(null);
        });
        s.route("/equipment/deleteEquRepairUser", r -> {
            JsonObject c = own(s, "contacts", r);
            if (c == null) {
                return StubServer.fail("报修人不存在");
            }
            s.list("repair", "contacts").remove(c);
            List<JsonObject> rest = mine(s, "contacts", r.user());
            if (c.get("check").getAsBoolean() && !rest.isEmpty()) {
                rest.get(0).addProperty("check", true);
            }
            return StubServer.ok("删除成功", null);
        });
        s.route("/equipment/addEquipRepairUser", r -> {
            JsonObject j = r.jsonParam("json");
            String bad = r.user() == null ? LOGIN : badContact(j, true);
            if (bad != null) {
                return StubServer.fail(bad);
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId());
            c.addProperty("userId", r.user().id);
            copy(j, c, "name", "phone", "idCard", "areaLongcode", "province", "city", "county", "town", "village");
            c.addProperty("check", mine(s, "contacts", r.user()).isEmpty());
            s.list("repair", "contacts").add(c);
            return StubServer.ok("添加成功", null);
        });
        s.route("/equipment/updateEquipRepairUser", r -> {
            JsonObject j = r.jsonParam("json");
            JsonObject c = j == null || !j.has("id") ? null : find(s, "contacts", j.get("id").getAsInt(), r.user());
            String bad = r.user() == null ? LOGIN : c == null ? "报修人不存在" : badContact(j, j.has("areaLongcode"));
            if (bad != null) {
                return StubServer.fail(bad);
            }
            copy(j, c, "name", "phone", "idCard", "areaLongcode", "province", "city", "county", "town", "village");
            return StubServer.ok("修改成功", null);
        });

        // ---- new repair flow (getEquRepairInfoById)
        s.route("/home/getAstType", r -> StubServer.ok(s.list("repair", "astTypes")));
        s.route("/equipment/getFaultReason", r -> StubServer.ok(s.list("repair", "faults")));
        s.route("/equipment/addEquipmentRepairInfo", r -> {
            JsonObject j = r.jsonParam("json");
            if (r.user() == null) {
                return StubServer.fail(LOGIN);
            }
            JsonObject contact = find(s, "contacts", intOf(j, "repairUserId"), r.user());
            JsonObject ast = dict(s, "astTypes", str(j, "astType"));
            JsonObject fault = dict(s, "faults", str(j, "faultSourceId"));
            String explain = str(j, "reportFaultExplain");
            String bad = contact == null ? "请选择报修人" : ast == null ? "请选择报修内容"
                    : intOf(j, "brandId") == 0 || str(j, "brandName") == null ? "请选择设备品牌"
                    : intOf(j, "equType") == 0 || str(j, "equTypeName") == null ? "请选择设备型号"
                    : fault == null ? "请选择故障代码"
                    : explain == null || explain.trim().length() < 10 ? "故障描述不能少于10个字" : null;
            if (bad != null) {
                return StubServer.fail(bad);
            }
            JsonObject o = new JsonObject();
            int id = s.nextId();
            o.addProperty("id", id);
            o.addProperty("userId", r.user().id);
            o.addProperty("repairUserId", contact.get("id").getAsInt());
            o.addProperty("repairOrderNo", "BX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            o.addProperty("astTypeName", ast.get("dictLabel").getAsString());
            copy(j, o, "astType", "brandId", "brandName", "equType", "equTypeName", "faultSource", "faultSourceId",
                    "reportFaultExplain");
            o.add("repairImgs", j.has("repairImgs") ? j.get("repairImgs") : new JsonArray());
            o.addProperty("faultReasonName", fault.get("dictLabel").getAsString());
            o.addProperty("repairStatus", 0);
            o.addProperty("createTime", now());
            s.list("repair", "orders").add(o);
            return StubServer.ok("报修成功", null);
        });
        s.route("/equipment/selectEquipmentRepairInfoList", r -> {
            if (r.user() == null) {
                return StubServer.fail(LOGIN);
            }
            int contact = r.intv("repairUserId", 0);
            String status = r.str("repairStatus");
            List<JsonObject> found = mine(s, "orders", r.user(), o -> (contact == 0 || o.get("repairUserId").getAsInt() == contact)
                    && (status == null || o.get("repairStatus").getAsString().equals(status)));
            found.sort((a, b) -> a.get("createTime").getAsString().equals(b.get("createTime").getAsString())
                    ? b.get("id").getAsInt() - a.get("id").getAsInt()
                    : b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            return StubServer.ok(StubServer.page(found, r));
        });
        s.route("/equipment/getEquRepairInfoById", r -> {
            JsonObject o = own(s, "orders", r);
            return o == null ? StubServer.fail("报修单不存在") : StubServer.ok(o);
        });
        s.route("/equipment/updateEquRepairInfo", r -> {
            JsonObject o = own(s, "orders", r);
            String reason = r.str("cancelReason");
            String bad = o == null ? "报修单不存在" : r.intv("repairStatus", -1) != 4 ? "不支持的操作"
                    : o.get("repairStatus").getAsInt() > 1 ? "当前状态不能取消"
                    : reason == null || reason.trim().length() < 10 ? "请输入大于10个字的取消原因" : null;
            if (bad != null) {
                return StubServer.fail(bad);
            }
            o.addProperty("repairStatus", 4);
            o.addProperty("cancelReason", reason);
            return StubServer.ok("取消成功", null);
        });
        s.route("/equipment/addTEquipmentRepairEvaluate", r -> {
            JsonObject j = r.jsonParam("json");
            JsonObject o = r.user() == null || j == null ? null : find(s, "orders", intOf(j, "repairId"), r.user());
            if (o == null || o.get("repairStatus").getAsInt() != 2) {
                return StubServer.fail(o == null ? "报修单不存在" : "当前状态不能评价");
            }
            copy(j, o, "responeScore", "serviceScore", "repairScore");
            o.addProperty("repairStatus", 3);
            o.addProperty("resolvedTime", now());
            return StubServer.ok("评价成功", null);
        });

        // ---- worker orders; /home/getRepairInfo without tableSuffix is the old flow
        s.route("/user/getNewRepairList", r -> workList(s, r, o -> o.get("repairStatus").getAsInt() == 0));
        s.route("/user/getRepairingList", r -> workList(s, r, o -> o.get("repairStatus").getAsInt() == 1));
        s.route("/user/getFinishedRepairList", r -> workList(s, r, o -> o.get("repairStatus").getAsInt() == 2
                || o.get("repairStatus").getAsInt() == 3));
        s.route("/home/getRepairInfo", r -> {
            if (!r.has("tableSuffix")) {
                JsonObject o = own(s, "oldRepairs", r);
                return o == null ? StubServer.fail("报修记录不存在") : StubServer.ok("查询成功", o);
            }
            JsonObject o = work(s, r);
            return o == null ? StubServer.fail("工单不存在") : StubServer.ok(workDetail(s, o));
        });
        s.route("/util/getAllFaultList", r -> StubServer.ok(s.list("repair", "faults")));
        s.route("/user/receiptRepair", r -> {
            JsonObject o = work(s, r);
            if (o == null || o.get("repairStatus").getAsInt() != 0) {
                return StubServer.fail(o == null ? "工单不存在" : "该工单已被受理");
            }
            o.addProperty("repairStatus", 1);
            o.addProperty("workerId", r.user().id);
            o.addProperty("gtTime", now());
            return StubServer.ok("接单成功", null);
        });
        s.route("/user/repairWork", r -> {
            JsonObject o = work(s, r);
            JsonObject fault = dict(s, "faults", r.str("faultCode"));
            String bad = o == null ? "工单不存在" : o.get("repairStatus").getAsInt() != 1 ? "该工单不在维修中"
                    : fault == null ? "请选择故障代码" : r.str("repairDescribe") == null ? "请填写维修说明" : null;
            if (bad != null) {
                return StubServer.fail(bad);
            }
            o.addProperty("repairStatus", 2);
            o.addProperty("faultReasonName", fault.get("dictLabel").getAsString());
            o.addProperty("repairFaultExplain", r.str("repairDescribe"));
            o.addProperty("evalTime", now());
            return StubServer.ok("提交成功", null);
        });

        // ---- old repair flow
        s.route("/home/getEquipCodings", r -> {
            if (r.user() == null) {
                return StubServer.fail(LOGIN);
            }
            JsonArray codes = new JsonArray();
            for (JsonObject e : mine(s, "oldEquips", r.user())) {
                codes.add(e.get("equipCoding"));
            }
            return StubServer.ok(codes);
        });
        s.route("/home/getRepairList", r -> {
            if (r.user() == null) {
                return StubServer.fail(LOGIN);
            }
            List<JsonObject> found = mine(s, "oldRepairs", r.user());
            found.sort((a, b) -> Long.compare(b.get("repairTime").getAsLong(), a.get("repairTime").getAsLong()));
            return StubServer.ok(found);
        });
        s.route("/home/getEquipInfo", r -> {
            JsonObject e = equip(s, r, r.str("equipCoding"));
            return e == null ? StubServer.fail("未找到该设备") : StubServer.ok(e);
        });
        s.route("/home/postRepair", r -> {
            JsonObject e = equip(s, r, r.str("equipCoding"));
            JsonObject fault = dict(s, "faults", r.str("faultId"));
            String bad = e == null || e.get("id").getAsInt() != r.intv("id", 0) ? "未找到该设备"
                    : fault == null ? "请选择故障类型" : r.str("name") == null ? "请输入联系人"
                    : r.str("telPhone") == null ? "请输入联系电话" : null;
            if (bad != null) {
                return StubServer.fail(bad);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s.nextId());
            o.addProperty("userId", r.user().id);
            copy(e, o, "equipCoding", "equipBrandName", "equipTypeName");
            o.add("remouldName", e.get("remouldTypeName"));
            o.addProperty("repairAreaAddress", HomeApi.address(s, r.str("locationId"))
                    + (r.str("detailAddr") == null ? "" : r.str("detailAddr")));
            o.addProperty("faultTypeId", fault.get("dictValue").getAsInt());
            o.addProperty("faultTypeName", fault.get("dictLabel").getAsString());
            o.addProperty("faultDescribe", r.str("faultDescribe"));
            o.addProperty("linkMan", r.str("name"));
            o.addProperty("linkPhone", r.str("telPhone"));
            o.addProperty("repairTime", System.currentTimeMillis());
            o.addProperty("repairState", 1);
            o.addProperty("repairStateName", OLD_STATES[1]);
            s.list("repair", "oldRepairs").add(o);
            return StubServer.ok("报修成功", null);
        });
        s.route("/home/postEvaluation", r -> {
            JsonObject o = own(s, "oldRepairs", r);
            if (o == null || o.get("repairState").getAsInt() != 3) {
                return StubServer.fail(o == null ? "报修记录不存在" : "当前状态不能评价");
            }
            o.addProperty("repairScore", String.valueOf(r.dbl("repairScore", 0)));
            o.addProperty("solved", r.bool("solved"));
            o.addProperty("evaluation", r.str("evaluation") == null ? "" : r.str("evaluation"));
            o.addProperty("closedTime", System.currentTimeMillis());
            o.addProperty("repairState", 4);
            o.addProperty("repairStateName", OLD_STATES[4]);
            return StubServer.ok("评价成功", null);
        });
    }

    private static List<JsonObject> mine(StubServer s, String key, StubServer.User u) {
        return mine(s, key, u, o -> true);
    }

    private static List<JsonObject> mine(StubServer s, String key, StubServer.User u, Predicate<JsonObject> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("repair", key)) {
            JsonObject o = e.getAsJsonObject();
            if (u != null && o.get("userId").getAsInt() == u.id && p.test(o)) {
                found.add(o);
            }
        }
        return found;
    }

    private static JsonObject find(StubServer s, String key, int id, StubServer.User u) {
        for (JsonObject o : mine(s, key, u)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    /** The caller's record of the list with the request's id, or null. */
    private static JsonObject own(StubServer s, String key, StubServer.Req r) {
        return find(s, key, r.intv("id", 0), r.user());
    }

    private static JsonObject dict(StubServer s, String key, String value) {
        for (JsonElement e : s.list("repair", key)) {
            if (e.getAsJsonObject().get("dictValue").getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject equip(StubServer s, StubServer.Req r, String code) {
        for (JsonObject e : mine(s, "oldEquips", r.user())) {
            if (e.get("equipCoding").getAsString().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /** The order with the request's id when the caller is a worker who may see it, else null. */
    private static JsonObject work(StubServer s, StubServer.Req r) {
        StubServer.User u = r.user();
        for (JsonElement e : s.list("repair", "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (u != null && u.isWorker && o.get("id").getAsInt() == r.intv("id", 0)
                    && (o.get("repairStatus").getAsInt() == 0 || o.has("workerId") && o.get("workerId").getAsInt() == u.id)) {
                return o;
            }
        }
        return null;
    }

    private static Object workList(StubServer s, StubServer.Req r, Predicate<JsonObject> p) {
        StubServer.User u = r.user();
        if (u == null || !u.isWorker) {
            return StubServer.fail(u == null ? LOGIN : "无维修权限");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list("repair", "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (p.test(o) && (o.get("repairStatus").getAsInt() == 0 || o.has("workerId") && o.get("workerId").getAsInt() == u.id)) {
                JsonObject c = contact(s, o);
                JsonObject row = new JsonObject();
                row.addProperty("id", o.get("id").getAsInt());
                row.addProperty("index", rows.size() + 1);
                row.add("name", c.get("name"));
                row.add("phoneNumber", c.get("phone"));
                row.addProperty("repairAreaAddress", address(c));
                rows.add(row);
            }
        }
        return StubServer.ok(rows);
    }

    private static JsonObject workDetail(StubServer s, JsonObject o) {
        JsonObject c = contact(s, o);
        JsonObject d = new JsonObject();
        d.add("id", o.get("id"));
        d.addProperty("repairStatusName", o.get("repairStatus").getAsString());
        d.add("equBrandName", o.get("brandName"));
        d.add("equTypeName", o.get("equTypeName"));
        d.addProperty("repairAreaAddress", address(c));
        d.add("faultReasonName", o.get("faultReasonName"));
        d.add("reportFaultExplain", o.get("reportFaultExplain"));
        d.add("name", c.get("name"));
        d.add("phoneNumber", c.get("phone"));
        d.add("files", o.get("repairImgs"));
        d.add("repairFaultExplain", o.get("repairFaultExplain"));
        return d;
    }

    private static JsonObject contact(StubServer s, JsonObject order) {
        for (JsonElement e : s.list("repair", "contacts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == order.get("repairUserId").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static String address(JsonObject c) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"province", "city", "county", "town", "village"}) {
            b.append(c.has(k) && !c.get(k).isJsonNull() ? c.get(k).getAsString() : "");
        }
        return b.toString();
    }

    private static String badContact(JsonObject j, boolean withArea) {
        return j == null || str(j, "name") == null ? "请输入联系人姓名"
                : str(j, "phone") == null || !str(j, "phone").matches("1\\d{10}") ? "请输入正确的联系电话"
                : str(j, "idCard") == null || str(j, "idCard").length() != 18 ? "请输入正确的身份证号"
                : withArea && str(j, "areaLongcode") == null ? "请选择地址" : null;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) {
                to.add(k, from.get(k));
            }
        }
    }

    private static String str(JsonObject j, String k) {
        return j == null || !j.has(k) || j.get(k).isJsonNull() || j.get(k).getAsString().isEmpty() ? null : j.get(k).getAsString();
    }

    private static int intOf(JsonObject j, String k) {
        try {
            return str(j, k) == null ? 0 : (int) Double.parseDouble(str(j, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
