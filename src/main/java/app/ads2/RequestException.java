package app.ads2;

/** A request's headers or body could not be built. */
public final class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
