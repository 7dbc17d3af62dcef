/*
 * Builds and synchronously sends one OkHttp request. The caller supplies the method, URL and query
 * parameters, chains header and multipart form additions, then calls execute, which assembles the
 * Request and wraps the raw response in HttpResponse. All instances share one static client.
 * Headers and form parts build up in mutable instance state and are read only when execute runs.
 */
package app.http;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequest {
    /**
     * One client serves every instance; only the connect timeout differs from the builder
     * defaults: 10000 ms, which is 10 seconds.
     */
    private static final OkHttpClient CLIENT = (new OkHttpClient())
            .newBuilder()
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .build();

    private final HttpMethod method;
    private final String url;

    private final Map<String, String> queryParams;
    private final Map<String, String> headers;

    /**
     * Stays null until a body field or file part is added; while it is null the request goes out
     * without a body.
     */
    private MultipartBody.Builder bodyBuilder = null;

    public HttpRequest(HttpMethod method, String url, Map<String, String> queryParams) {
        this.method = method;
        this.url = url;

        this.queryParams = queryParams;
        this.headers = new HashMap<>();
    }

    /**
     * Blocks the calling thread until the response arrives; network failures surface as
     * IOException.
     */
    public HttpResponse execute() throws IOException {
        final Request request = buildRequest();
        return HttpResponse.fromRaw(CLIENT.newCall(request).execute());
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public HttpRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    public HttpRequest addHeaderEntry(Map.Entry<String, String> entry) {
        return addHeader(entry.getKey(), entry.getValue());
    }

    public String getMethodName() {
        return this.method.name();
    }

    public HttpRequest addBodyField(String key, String value) {
        // The multipart builder is created on first use, so a request with no fields stays
        // body-less.
        bodyBuilder = ensureBodyBuilder().addFormDataPart(key, value);
        return this;
    }

    public HttpRequest addFilePart(String key,
                                   String name,
                                   String type,
                                   File file) {
        final RequestBody body = RequestBody.create(MediaType.parse(type), file);

        bodyBuilder = ensureBodyBuilder().addFormDataPart(key, name, body);
        return this;
    }

    private Request buildRequest() {
        final Request.Builder request = new Request.Builder()
                .cacheControl(new CacheControl.Builder().noCache().build());

        // HttpUrl.parse returns null for a malformed URL, so newBuilder then throws
        // NullPointerException.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        // The query map must be non-null; each entry is appended as an encoded query parameter.
        for(Map.Entry<String, String> param : this.queryParams.entrySet()) {
            urlBuilder = urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }

        Request.Builder requestBuilder = request.url(urlBuilder.build());
        for(Map.Entry<String, String> entry : headers.entrySet()) {
            // header replaces any header of the same name instead of adding a second one.
            requestBuilder = requestBuilder.header(entry.getKey(), entry.getValue());
        }

        // OkHttp rejects POST or PUT without a body and GET with one, so the fields added must
        // suit the method.
        final MultipartBody body = bodyBuilder == null ? null : bodyBuilder.build();
        return requestBuilder.method(method.name(), body).build();
    }

    private MultipartBody.Builder ensureBodyBuilder() {
        if(bodyBuilder == null) {
            bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }

        return this.bodyBuilder;
    }
}
