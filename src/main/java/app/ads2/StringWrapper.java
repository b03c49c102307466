/*
 * toString reads the delegate field, so every subclass must be a ForwardingFuture3, or the cast
 * fails.
 */
package app.ads2;

public abstract class StringWrapper {

    @Override
    public String toString() {
        return ((ForwardingFuture3)this)
                .delegate.toString();
    }
}
