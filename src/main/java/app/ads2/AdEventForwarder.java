/*
 * Relays ad events to the listener collection of a held interstitial: event names are dispatched
 * with a leading 0, app events are added, and closing the ad closes those listeners.
 */
package app.ads2;

public final class AdEventForwarder extends EventListenerBase {
    public InterstitialHolder<AdapterInfo, AdEventState> adHolder;

    @Override
    public final void onEvent(String name) {
        this.adHolder.listeners.dispatch(0, name);
    }

    public final void addListener(AppEventData appEvent) {
        this.adHolder.listeners.add(appEvent);
    }

    public final void closeAd() {
        this.adHolder.listeners.close();
    }

    /**
     * Only the holder is kept; the handler and target arguments are not stored.
     */
    public AdEventForwarder(AdRequestHandler handler, InterstitialHolder holder, ListenerTarget target) {
        this.adHolder = holder;
    }
}
