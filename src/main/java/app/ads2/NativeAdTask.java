/*
 * A task that creates or loads a native ad from its stored settings manager, context, ad unit id
 * and adapter options. createAd passes these to the given service, wrapping the context in a
 * BinderWrapper and adding a fixed integer argument. loadAd builds a loader locally through the
 * settings manager's ad creator. initialize records the "native_ad" type before returning a fresh
 * AdListenerAdapter.
 */
package app.ads2;

import android.content.Context;

import app.dynamic.BinderWrapper;

public final class NativeAdTask extends BaseTask2 {
    public final AdapterCreatorInterface options;
    public final Context context;
    public final SettingsManager factory;
    public final String adUnitId;

    public NativeAdTask(SettingsManager factory, Context context, String adUnitId,
                        AdapterCreatorInterface options) {
        super();
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    @Override
    public final Object createAd(AdServiceInterface3 service) {
        Context context = this.context;
        // The service receives the wrapped context rather than the raw Context.
        return service.createInterstitialAd(new BinderWrapper<>(context), this.adUnitId, this.options, 203404000);
    }

    @Override
    public final Object initialize() {
        SettingsManager.recordAdType(this.context, "native_ad");
        return new AdListenerAdapter();
    }

    @Override
    public final Object loadAd() {
        return this.factory.adCreator.createAdLoader(this.context, this.adUnitId, this.options);
    }
}
