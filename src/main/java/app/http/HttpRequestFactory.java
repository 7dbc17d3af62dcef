/*
 * Creates HttpRequest instances through an object that callers can inject.
 */
package app.http;

import java.util.Map;

public class HttpRequestFactory {
    public HttpRequest create(HttpMethod method, String url, Map<String, String> queryParams) {
        return new HttpRequest(method, url, queryParams);
    }
}
