/*
 * Adapts the loader interface onto a RemoteCaller. The constructor stores the playback callback in
 * a new SignalsBuilder's collector, builds a NativeAdLoader from it and wraps that loader. Each
 * overridden method then forwards to the wrapped caller, and all but addListener are synchronized
 * on this handler.
 */
package app.ads2;

import android.content.Context;

public final class AdRequestHandler2 extends AdLoaderStub {
    public final RemoteCaller manager;

    public AdRequestHandler2(Context context, AdsInitializer adsInitializer, AdRequestBuilder interstitialConfig,
        ConfigService configService, PlaybackCallback executorProvider) {
        SignalsBuilder provider = new SignalsBuilder(configService);
        provider.collector.callbackRef.set(executorProvider);
        NativeAdLoader baseManager = new NativeAdLoader(adsInitializer, context, provider, interstitialConfig);
        manager = new RemoteCaller(baseManager, interstitialConfig.options);
    }

    @Override
    public synchronized boolean isEnabled() {
        return manager.isReady();
    }

    @Override
    public synchronized void onEvent(AdRequestParcel request, int expectedResponses) {
        manager.connect(request, expectedResponses);
    }

    @Override
    public synchronized String getStatus() {
        return manager.getRemoteToken();
    }

    @Override
    public void addListener(AdRequestParcel request) {
        // Always passes an expected response count of one, while onEvent passes on the caller's
        // count.
        manager.connect(request, 1);
    }

    @Override
    public synchronized String getVersion() {
        return manager.getRemoteId();
    }
}
