/* Stand-in backend routes for activation codes, equipment records, brands, types and areas; section "device" of seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DeviceApi {

    static void register(StubServer s) {
        s.route("/equipment/getEquBrandList", r -> StubServer.ok(s.list("device", "brands")));
        s.route("/equipment/getEquTypeByBrandId", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("device", "types")) {
                if (e.getAsJsonObject().get("brandId").getAsInt() == r.intv("brandId", 0)) {
                    found.add(e);
                }
            }
            return StubServer.ok(found);
        });
        s.route("/equipment/uploadImg", r -> {
            StubServer.Upload f = r.file("file");
            return f == null ? StubServer.fail("请选择图片") : StubServer.ok("上传成功", s.storeFile(r, f.bytes, f.filename));
        });
        s.route("/equipment/deleteImg", r -> s.removeFile(r.str("url")) ? StubServer.ok("删除成功", null) : StubServer.fail("图片不存在"));
    }
}
