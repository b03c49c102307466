package app.ads2;

public final class OnceDispatcher implements ListenerRegistrar {
    public static final ListenerRegistrar INSTANCE = new OnceDispatcher();

    @Override // app.ads2.ListenerRegistrar
    public final void notify(Object obj) {
        TrackingInfo trackingInfo = (TrackingInfo) obj;
        // Each entry is reported at most once. The flag is set only after openUrls returns, so an
        // entry whose listener throws stays untracked.
        if (trackingInfo.isTracked) {
            return;
        }
        trackingInfo.listener.openUrls(trackingInfo.urls);
        trackingInfo.isTracked = true;
    }
}
