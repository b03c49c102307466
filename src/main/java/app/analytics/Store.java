package app.analytics;

/** Keeps the version of what it holds: the last one applied. */
public class Store {
    public volatile long version;

    public final void applyVersion(long version) {
        this.version = version;
    }
}
