package app.ads2;

/** An exception that wraps its cause. */
public class BaseException extends Exception {
    public BaseException(Throwable cause) {
        super(cause);
    }
}
