package app.ads2;

/**
 * The failure of an HTTP request of the request queue: it keeps the server's response when there
 * was one, and the time that the network took.
 */
public class BaseProxy extends Exception {
    public final NetworkResponse networkResponse;
    public long networkTimeMs;

    public BaseProxy() {
        networkResponse = null;
    }

    public BaseProxy(NetworkResponse response) {
        networkResponse = response;
    }

    public BaseProxy(String message) {
        super(message);
        networkResponse = null;
    }

    public BaseProxy(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
