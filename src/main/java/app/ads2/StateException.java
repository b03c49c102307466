/*
 * Unchecked state exception created with no message or cause.
 */
package app.ads2;

public final class StateException extends IllegalStateException {
    public StateException(ProcessorBase processor, int i, long j) {
        super();
    }
}
