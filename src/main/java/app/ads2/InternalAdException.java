/*
 * Exception that always carries INTERNAL_ERROR, with a message and cause supplied by the caller.
 */
package app.ads2;

public final class InternalAdException extends AdException3 {
    public InternalAdException(String msg, Throwable th) {
        super(AdErrorCode.INTERNAL_ERROR, msg, th);
    }
}
