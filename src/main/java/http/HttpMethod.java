package http;

/** The method of an HTTP request ({@code request.Request}). */
public enum HttpMethod {
    POST,
    PUT
}
