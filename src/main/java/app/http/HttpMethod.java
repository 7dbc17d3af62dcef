/*
 * HTTP verbs; HttpRequest sends each constant's name() as the request method.
 */
package app.http;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
