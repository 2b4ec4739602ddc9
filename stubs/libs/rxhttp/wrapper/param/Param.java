// Stand-in for RxHttp (not served): what RxHttpPlugins' assembly hook sees of a request.
package rxhttp.wrapper.param;

public interface Param<P extends Param<P>> {
    P add(String key, Object value);

    P addHeader(String key, String value);
}
