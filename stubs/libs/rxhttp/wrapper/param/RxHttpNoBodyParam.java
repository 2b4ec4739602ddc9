// Stand-in for RxHttp (not served): a GET request; a null value is sent as a bare key.
package rxhttp.wrapper.param;

import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class RxHttpNoBodyParam extends BaseRxHttp<RxHttpNoBodyParam> {
    RxHttpNoBodyParam(String url) {
        super(url);
    }

    @Override
    Request.Builder buildRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params) {
            builder.addQueryParameter(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        return new Request.Builder().url(builder.build()).get();
    }
}
