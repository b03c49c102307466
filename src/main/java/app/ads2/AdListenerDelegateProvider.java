/*
 * Factory that returns a new AdListenerDelegate on every get call.
 */
package app.ads2;

public final class AdListenerDelegateProvider implements Factory {
    @Override
    public final Object get() {
        return new AdListenerDelegate();
    }
}
