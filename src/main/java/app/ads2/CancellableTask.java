package app.ads2;

/** The interruptible task (Sync) under the name that describes itself through describe. */
public abstract class CancellableTask<T> extends Sync<T> {
    public abstract String describe();

    @Override
    public final String pendingToString() {
        return describe();
    }
}
