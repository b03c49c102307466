package app.ads2;

/** A session's ad configuration, its string and the store of its event bundles. */
public final class SessionBundle {
    public final Analytics analytics;
    public final String value;
    public final EventBundleStore eventBundleStore;

    public SessionBundle(Analytics analytics, String value, EventBundleStore eventBundleStore) {
        this.analytics = analytics;
        this.value = value;
        this.eventBundleStore = eventBundleStore;
    }
}
