package app.network;

/**
 * The text of an HTTP response body.
 */
public class HttpBody {
    public final String text;

    public HttpBody(String text) {
        this.text = text;
    }
}
