// Stand-in for RxHttp (not served): a POST with an application/json object body.
package rxhttp.wrapper.param;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

public class RxHttpJsonParam extends BaseRxHttp<RxHttpJsonParam> {
    private final JsonObject json = new JsonObject();

    RxHttpJsonParam(String url) {
        super(url);
    }

    @Override
    public RxHttpJsonParam add(String key, Object value) {
        json.add(key, GsonUtil.GSON.toJsonTree(value));
        return this;
    }

    /** Merges the members of a JSON object into the body. */
    public RxHttpJsonParam addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            json.add(e.getKey(), e.getValue());
        }
        return this;
    }

    @Override
    Request.Builder buildRequest() {
        MediaType type = MediaType.get("application/json; charset=utf-8");
        return new Request.Builder().url(url).post(RequestBody.create(json.toString(), type));
    }
}
