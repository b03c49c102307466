/*
 * Holds an HTTP response's status code and reason phrase; isSuccessful accepts codes 200 through
 * 299, so 204 passes and 304 fails.
 */
package app.network;

/**
 * The status line of an HTTP response.
 */
public class Raw {
    public final int code;
    public final String message;

    public Raw(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + "}";
    }
}
