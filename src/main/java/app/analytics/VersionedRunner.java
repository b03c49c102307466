/*
 * Defers a call to the store's applyVersion with the version fixed at construction, so the update
 * happens on whichever thread runs it.
 */
package app.analytics;

public final class VersionedRunner implements java.lang.Runnable {
    public final Store cacheHolder;
    public final long version;

    @Override
    public final void run() {
        this.cacheHolder.applyVersion(this.version);
    }

    public VersionedRunner(Store cacheHolder, long version) {
        this.cacheHolder = cacheHolder;
        this.version = version;
    }
}
