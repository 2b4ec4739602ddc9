// Stand-in for RxHttp (not served): the class the real library generates inside the app from the
// @DefaultDomain field, here written by hand. Relative paths get ServiceConfig.baseUrl in front;
// absolute URLs are used as given.
package rxhttp.wrapper.param;

import com.ralrolor.dzokhn.common.ServiceConfig;

public final class RxHttp {
    private RxHttp() {
    }

    /** GET; added values go into the query string. */
    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(resolve(url, formatArgs));
    }

    /** POST as a urlencoded form, or as multipart/form-data once a file is added. */
    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(resolve(url, formatArgs));
    }

    /** POST with a JSON object body. */
    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(resolve(url, formatArgs));
    }

    private static String resolve(String url, Object... formatArgs) {
        if (formatArgs != null && formatArgs.length > 0) {
            url = String.format(url, formatArgs);
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return ServiceConfig.baseUrl + (url.startsWith("/") ? url : "/" + url);
    }
}
