/*
 * Exception that only wraps a cause, handing it to the BaseException constructor.
 */
package app.ads2;

public final class WrappedException3 extends BaseException {
    public WrappedException3(Throwable cause) {
        super(cause);
    }
}
