// Stand-in for RxHttp (not served): the Gson used to write request JSON and to parse responses.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;

public final class GsonUtil {
    public static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
