package app.ads2;

/**
 * What a {@link DelayedCall} dispatches its key through: the delegate that carries out an action
 * named by a string (DelayedCall's one call, {@code delegate.dispatch(key)}).
 */
public final class RequestOwner {
    public final LauncherCallback delegate;

    public RequestOwner(LauncherCallback delegate) {
        this.delegate = delegate;
    }
}
