/*
 * Runnable that empties the store of the given manager's cache when run.
 */
package app.ads2;

public final class ClearCacheTask implements Runnable {

    public final InterstitialLoadCallback manager;

    public ClearCacheTask(InterstitialLoadCallback manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.cache.store.clearAll();
    }
}
