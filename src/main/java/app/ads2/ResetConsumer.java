package app.ads2;

/** Consumer object that calls the reset method on the delegate of some target. */
public final class ResetConsumer implements ListenerRegistrar {
    /** Static instance of the consumer. */
    public static final ListenerRegistrar INSTANCE = new ResetConsumer();

    /** Calls reset on the target's delegate. */
    @Override
    public void notify(Object target) {
        // The target must be a ResetTarget, or the cast throws ClassCastException. Reset always
        // receives null.
        ResetTarget castTarget = (ResetTarget) target;
        castTarget.delegate.reset(null);
    }
}
