package app.ads2;

/**
 * Supplies a new RemoteCallbackProxy on every get() call.
 */
public final class DefaultProvider implements ValueFactory {

    @Override
    public final Object get() {
        return new RemoteCallbackProxy();
    }
}
