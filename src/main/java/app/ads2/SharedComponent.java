package app.ads2;

import java.util.concurrent.Executor;

/**
 * The shared listener executor that the components bind listeners to (reached as
 * SingletonHolder2.instance): the background pool, as the shared executor provider hands it out.
 */
public final class SharedComponent implements Factory<Executor> {
    @Override
    public Executor get() {
        return ThreadPools.backgroundPool;
    }
}
