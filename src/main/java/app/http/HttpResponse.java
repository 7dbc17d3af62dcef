/*
 * Response snapshot: fromRaw reads the whole body into a String once, so later reads never touch
 * the network stream.
 */
package app.http;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

public class HttpResponse {
    private int code;
    private String body;
    private Headers headers;

    HttpResponse(int code, String body, Headers headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public String getBody() {
        return this.body;
    }

    public int getCode() {
        return this.code;
    }

    public String getHeader(String key) {
        // Returns null when the header is absent.
        return this.headers.get(key);
    }

    static HttpResponse fromRaw(Response response) throws IOException {
        // string() reads the whole body and closes it; a missing body yields null, not an empty
        // string.
        final String body = response.body() == null ? null : response.body().string();
        return new HttpResponse(response.code(), body, response.headers());
    }
}
