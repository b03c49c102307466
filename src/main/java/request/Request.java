package request;

import http.HttpClient;
import http.HttpMethod;

/** An HTTP request: its URL, a tag to find it by, its client, method and body. */
public class Request {
    public final String url;
    public final String tag;
    public final HttpClient client;
    public final HttpMethod method;
    public final String body;

    public Request(String url, String tag, HttpClient client, HttpMethod method, String body) {
        this.url = url;
        this.tag = tag;
        this.client = client;
        this.method = method;
        this.body = body;
    }
}
