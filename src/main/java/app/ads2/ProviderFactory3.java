/*
 * Provides a Scheduler chosen by flags. It returns the active-view pool when that flag is on,
 * otherwise the default pool when its flag is on, and otherwise the background pool.
 */
package app.ads2;

public final class ProviderFactory3 implements Factory {
    @Override
    public final Object get() {
        Scheduler pool;
        if (Globals.instance.importCache.get(Flags.activeViewPoolFlag).booleanValue()) {
            pool = ThreadPools.activeViewPool;
        } else {
            if (Globals.instance.importCache.get(Flags.defaultPoolFlag).booleanValue()) {
                pool = ThreadPools.defaultPool;
            } else {
                pool = ThreadPools.backgroundPool;
            }
        }
        AppServices.Logger2.checkNotNull(pool, "Cannot return null from a non-@Nullable @Provides method");
        return pool;
    }
}
