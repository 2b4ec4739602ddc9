// Stand-in for RxHttp (not served): a form POST, urlencoded, or multipart/form-data once a file was
// added (text fields become parts; a list of files repeats the part name). Null fields are left out.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RxHttpFormParam extends BaseRxHttp<RxHttpFormParam> {
    private final List<Map.Entry<String, File>> files = new ArrayList<>();

    RxHttpFormParam(String url) {
        super(url);
    }

    public RxHttpFormParam addFile(String key, File file) {
        files.add(new SimpleEntry<>(key, file));
        return this;
    }

    public RxHttpFormParam addFile(String key, List<? extends File> fileList) {
        for (File file : fileList) {
            addFile(key, file);
        }
        return this;
    }

    public RxHttpFormParam addFile(String key, String path) {
        return addFile(key, new File(path));
    }

    @Override
    Request.Builder buildRequest() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params) {
                if (e.getValue() != null) {
                    multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            for (Map.Entry<String, File> e : files) {
                File file = e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, mediaType));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(url).post(body);
    }
}
