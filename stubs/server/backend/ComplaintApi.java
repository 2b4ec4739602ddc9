/* Stand-in backend routes for complaints and feedback (the sentiment API); section "complaint" of seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Predicate;

/**
 * A complaint keeps what the app sent (type, title, details, contact, area, openFlag 1 public / 2
 * private, gas company, equipment maker, alarm brand and type), its photos, its owner, its
 * replyStatus (1 waiting, 2 accepted) and the reply. Answers add the type, company and maker names.
 */
public class ComplaintApi {
    private static final String LOGIN = "请先注册或登录";

    static void register(StubServer s) {
        s.route("/sentiment/getSentimentDictList", r -> StubServer.ok(s.list("complaint", "types")));
        s.route("/equipment/getAstCompanyList", r -> StubServer.ok(s.list("complaint", "companies")));
        s.route("/sentiment/selectSentiment", r -> page(s, r, c -> c.get("openFlag").getAsInt() == 1));
        s.route("/sentiment/selectMeSentimentList", r -> {
            if (r.user() == null) {
                return StubServer.fail(LOGIN);
            }
            int status = r.intv("replyStatus", 0);
            return page(s, r, c -> c.get("userId").getAsInt() == r.user().id
                    && (status == 0 || c.get("replyStatus").getAsInt() == status));
        });
        s.route("/sentiment/getSentimentIdInfo", r -> {
            JsonObject c = complaint(s, r.intv("id", 0));
            if (c == null || c.get("openFlag").getAsInt() != 1
                    && (r.user() == null || c.get("userId").getAsInt() != r.user().id)) {
                return StubServer.fail("投诉不存在");
            }
            return StubServer.ok(view(s, c));
        });
        s.route("/sentiment/addSentiment", r -> {
            if (r.user() == null) {
                return StubServer.fail(LOGIN);
            }
            JsonObject c = r.jsonParam("json");
            String refused = c == null ? "请填写投诉内容" : refused(s, c);
            if (refused != null) {
                return StubServer.fail(refused);
            }
            if (r.fileList("file").size() > 5) {
                return StubServer.fail("最多上传5张图片");
            }
            JsonArray imgs = new JsonArray();
            for (StubServer.Upload f : r.fileList("file")) {
                imgs.add(s.storeFile(r, f.bytes, f.filename));
            }
            int id = s.nextId();
            c.addProperty("id", id);
            c.addProperty("userId", r.user().id);
            c.add("imgs", imgs);
            c.addProperty("replyStatus", 1);
            c.addProperty("createTime", now());
            c.addProperty("serial", "TS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            s.list("complaint", "complaints").add(c);
            return StubServer.ok("发布成功", null);
        });
    }

    /** Answers complaint id: accepted (replyStatus 2) with the reply text, as the back office does. */
    public static void reply(StubServer s, int id, String replyInfo) {
        synchronized (s) {
            JsonObject c = complaint(s, id);
            c.addProperty("replyStatus", 2);
            c.addProperty("replyInfo", replyInfo);
            c.addProperty("replyTime", now());
        }
    }

    /** Why the complaint can't be taken, or null. */
    private static String refused(StubServer s, JsonObject c) {
        int type = c.has("sentimentTypeId") ? c.get("sentimentTypeId").getAsInt() : 0;
        if (find(s, "types", "id", String.valueOf(type)) == null) {
            return "请选择问题类别";
        }
        if (type == 2 && find(s, "companies", "dictValue", text(c, "gasCompanyId")) == null) {
            return "请选择燃气公司";
        }
        if (type == 3 && maker(s, text(c, "equipTypeId")) == null) {
            return "请选择设备厂家";
        }
        if (type == 4 && (text(c, "brand").isEmpty() || text(c, "deviceType").isEmpty())) {
            return "请选择报警器品牌型号和设备类型";
        }
        if (text(c, "title").isEmpty() || text(c, "details").isEmpty() || text(c, "name").isEmpty()) {
            return "请填写标题、详情和姓名";
        }
        if (!text(c, "phone").matches("1\\d{10}")) {
            return "请填写您的正确联系方式";
        }
        if (text(c, "areaLongcode").isEmpty() || text(c, "areaLongcode").equals("null")) {
            return "请选择联系地址";
        }
        return null;
    }

    /** The complaint with its type name, company name and equipment maker name. */
    private static JsonObject view(StubServer s, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("userId");
        v.addProperty("sentimentTypeName", find(s, "types", "id", text(c, "sentimentTypeId")).get("dictName").getAsString());
        JsonObject company = find(s, "companies", "dictValue", text(c, "gasCompanyId"));
        v.addProperty("gasCompanyName", company == null ? "" : company.get("dictLabel").getAsString());
        JsonObject maker = maker(s, text(c, "equipTypeId"));
        v.addProperty("equipTypeName", maker == null ? "" : maker.get("brand").getAsString());
        return v;
    }

    /** The complaints that pass, newest first, paged by pageNum/pageSize. */
    private static JsonObject page(StubServer s, StubServer.Req r, Predicate<JsonObject> filter) {
        JsonArray found = new JsonArray();
        JsonArray all = s.list("complaint", "complaints");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (filter.test(all.get(i).getAsJsonObject())) {
                found.add(view(s, all.get(i).getAsJsonObject()));
            }
        }
        return StubServer.ok(StubServer.page(found.asList(), r));
    }

    private static JsonObject complaint(StubServer s, int id) {
        return find(s, "complaints", "id", String.valueOf(id));
    }

    /** The equipment maker from the device section's brand list. */
    private static JsonObject maker(StubServer s, String id) {
        for (JsonElement e : s.list("device", "brands")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject find(StubServer s, String list, String key, String value) {
        for (JsonElement e : s.list("complaint", list)) {
            if (text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
