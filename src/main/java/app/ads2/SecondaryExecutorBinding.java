package app.ads2;

/**
 * The components' binding of the executor that the network requester loads on besides the
 * background one: ThreadPools.loaderPool. instance() is its provider, executor() the executor.
 */
public final class SecondaryExecutorBinding implements Factory {
    public static final SecondaryExecutorBinding INSTANCE = new SecondaryExecutorBinding();

    public static SecondaryExecutorBinding instance() {
        return INSTANCE;
    }

    public static AsyncExecutor executor() {
        return (AsyncExecutor) ThreadPools.loaderPool;
    }

    @Override
    public final Object get() {
        return executor();
    }
}
