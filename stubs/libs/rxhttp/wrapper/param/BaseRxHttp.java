// Stand-in for RxHttp (not served): what the three request kinds share. Calls go through OkHttp on
// Schedulers.io(); response bodies are parsed with Gson. A non-2xx status, an IO error or an empty
// body ends in onError.
package rxhttp.wrapper.param;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.utils.GsonUtil;

public abstract class BaseRxHttp<P extends BaseRxHttp<P>> implements Param<P> {
    final String url;
    /** Added values in call order; a value may be null. */
    final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private final Headers.Builder headers = new Headers.Builder();

    BaseRxHttp(String url) {
        this.url = url;
    }

    /** The request to send, without the added headers. */
    abstract Request.Builder buildRequest();

    @Override
    public P add(String key, Object value) {
        params.add(new SimpleEntry<>(key, value));
        return self();
    }

    @Override
    public P addHeader(String key, String value) {
        headers.add(key, value);
        return self();
    }

    @SuppressWarnings("unchecked")
    final P self() {
        return (P) this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            try (Response response = execute()) {
                T result = GsonUtil.GSON.fromJson(response.body().charStream(), type);
                if (result == null) {
                    throw new IOException("empty response body: " + url);
                }
                return result;
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Streams the body to destPath; progress goes to the consumer on observeOn, then destPath. */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progress, Scheduler observeOn) {
        return Observable.create((ObservableEmitter<Object> emitter) -> {
            try (Response response = execute()) {
                ResponseBody body = response.body();
                long total = body.contentLength();
                long done = 0;
                int percent = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destPath)) {
                    for (int n; !emitter.isDisposed() && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int now = total > 0 ? (int) (done * 100 / total) : 0;
                        if (now != percent) {
                            percent = now;
                            emitter.onNext(new Progress(now, done, total));
                        }
                    }
                }
            }
            emitter.onNext(destPath);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(observeOn)
                .doOnNext(item -> {
                    if (item instanceof Progress) {
                        progress.accept((Progress) item);
                    }
                })
                .filter(item -> item instanceof String)
                .map(item -> (String) item);
    }

    private Response execute() throws Exception {
        BaseRxHttp<?> param = (BaseRxHttp<?>) RxHttpPlugins.onParamAssembly(this);
        Request request = param.buildRequest().headers(param.headers.build()).build();
        Response response = RxHttpPlugins.getOkHttpClient().newCall(request).execute();
        // A status outside 2xx fails here as a plain IOException, while RxHttp itself raises its
        // HttpStatusCodeException, so error handling that checks the exception type sees a
        // different class in this stub.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + request.url());
        }
        return response;
    }
}
