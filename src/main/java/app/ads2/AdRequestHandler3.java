/*
 * Adapts an ItemViewState and an AdServiceInterface to the RequestHandlerBase contract. It hands
 * back the service it was given, supplies no native-ad listener, writes slot configuration
 * straight onto the shared view state, and leaves handle with no body.
 */
package app.ads2;

public final class AdRequestHandler3 extends RequestHandlerBase {
    public final ItemViewState state;
    public final AdServiceInterface service;

    public AdRequestHandler3(ItemViewState itemViewState, AdServiceInterface adServiceInterface) {
        this.state = itemViewState;
        this.service = adServiceInterface;
    }

    @Override
    public final AdServiceInterface getService() {
        return this.service;
    }

    @Override
    public final NativeAdListener getNativeAdListener() {
        return null;
    }

    @Override
    public final void setSlotConfig(SafeBrowsingCallback safeBrowsingCallback) {
        // The value is written into the shared ItemViewState, so any other holder of the same
        // state object sees the new slot config.
        this.state.slotConfig = safeBrowsingCallback;
    }

    @Override
    public final void handle(WrappedObject wrappedObject, MarkerInterface3 marker) {
    }
}
