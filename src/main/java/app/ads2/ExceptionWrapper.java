/*
 * AdException3 subtype that only forwards an AdErrorCode to its superclass constructor.
 */
package app.ads2;

public class ExceptionWrapper extends AdException3 {
    public ExceptionWrapper(AdErrorCode errorCode) {
        super(errorCode);
    }
}
