/*
 * Treats the boolean it receives as an outcome for the owning Adapter. True completes the Adapter
 * with null; false fails it with a LoadError converted by the Adapter's delegate from an exception
 * with a fixed message.
 */
package app.ads2;

public final class WebViewLoadCallback implements VolumeListener {
    public final Adapter owner;

    public WebViewLoadCallback(Adapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void setMuted(boolean z) {
        Adapter adapter = this.owner;
        if (z) {
            adapter.complete(null);
            return;
        }
        Adapter.fail(adapter.delegate.toLoadError(new Exception("Ad Web View failed to load.")));
    }
}
