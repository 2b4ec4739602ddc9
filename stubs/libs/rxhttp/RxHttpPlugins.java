// Stand-in for RxHttp (not served): the global set-up, i.e. the OkHttpClient all calls use and the
// hook that edits every request just before it is sent.
package rxhttp;

import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();
    private static OkHttpClient client = new OkHttpClient();
    private static Function<Param<?>, Param<?>> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return INSTANCE;
    }

    public RxHttpPlugins setOnParamAssembly(Function<Param<?>, Param<?>> function) {
        onParamAssembly = function;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Runs the assembly hook on a request about to be sent. */
    public static Param<?> onParamAssembly(Param<?> param) throws Exception {
        return onParamAssembly == null ? param : onParamAssembly.apply(param);
    }
}
