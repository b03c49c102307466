/*
 * Gathers ad request settings and event callbacks through setter calls, then turns them into a
 * signal source. Request-side values go into an AdRequestBuilder and listener-side values into
 * EventParams. createSignalSource snapshots the event params, derives the signal type and value
 * lists from that snapshot, fills in a fluid ad size if none was set, and builds an
 * AdRequestHandler2. Call order matters, since createSignalSource uses whatever has been set at
 * that moment.
 */
package app.ads2;

import android.content.Context;

import java.util.ArrayList;

public final class AdSignalRequestBuilder extends AdRequestBuilderBase {
    public final AdRequestBuilder requestParams;
    public final EventParams eventParams;
    public final AdsInitializer initializer;
    public PlaybackCallback playbackCallback;
    public final Context appContext;

    /**
     * The ad unit id goes straight into the request builder; the playback callback stays null
     * until setPlaybackCallback is called.
     */
    public AdSignalRequestBuilder(AdsInitializer initializer, Context context, String adUnitId) {
        this.requestParams = new AdRequestBuilder();
        this.eventParams = new EventParams();
        this.initializer = initializer;
        this.requestParams.adUnitId = adUnitId;
        this.appContext = context;
    }

    @Override
    public final void addServiceCallbacks(String key, IResultListener resultListener, ServiceCallbackInterface listener) {
        // Both listeners are registered under the same key, in two separate maps.
        this.eventParams.resultListeners.put(key, resultListener);
        this.eventParams.serviceListeners.put(key, listener);
    }

    @Override
    public final void setSignalListener(SignalListener listener) {
        this.requestParams.signalListener = listener;
    }

    @Override
    public final void setAdInterface(AdInterface adInterface) {
        this.eventParams.adInterface = adInterface;
    }

    @Override
    public final void setAdParcelable(AdParcelable unity) {
        this.requestParams.info = unity;
        // Setting the parcel also replaces the request options with a fixed false, true, false
        // set.
        this.requestParams.options = new RequestOptions(false, true, false);
    }

    @Override
    public final void setEventCallback(EventCallback eventCallback) {
        this.eventParams.eventCallback = eventCallback;
    }

    @Override
    public final void setAdViewLoadedListener(OnPublisherAdViewLoadedListener listener, AdSize adSize) {
        this.eventParams.listener = listener;
        // An ad size set here is kept by createSignalSource; without it a fluid size is used.
        this.requestParams.adSize = adSize;
    }

    @Override
    public final void setNativeAdParcel(AdsParcels.NativeAdParcel parcel) {
        this.requestParams.setRequestInfo(parcel);
    }

    @Override
    public final void setAdCallback(IAdCallback callback) {
        this.eventParams.callback = callback;
    }

    @Override
    public final void setPlaybackCallback(PlaybackCallback callback) {
        this.playbackCallback = callback;
    }

    @Override
    public final void setResultCallback(ResultCallback callback) {
        this.eventParams.resultCallback = callback;
    }

    @Override
    public final CacheListener createSignalSource() {
        SnapshotData param = this.eventParams.snapshot();
        AdRequestBuilder builder = this.requestParams;
        ArrayList<String> signals = new ArrayList();
        // Each data kind present in the snapshot adds its code as a string, in the fixed order 6,
        // 1, 2, 3, 7. For example, a snapshot with banner and interstitial data and two items
        // yields ["6", "2", "3"].
        if (param.bannerData != null) {
            signals.add(Integer.toString(6));
        }

        if (param.nativeData != null) {
            signals.add(Integer.toString(1));
        }

        if (param.interstitialData != null) {
            signals.add(Integer.toString(2));
        }

        // Items are tested by count rather than by a null check, so an empty item collection adds
        // no code.
        if (param.items.count > 0) {
            signals.add(Integer.toString(3));
        }

        if (param.videoData != null) {
            signals.add(Integer.toString(7));
        }

        builder.signalTypes = signals;
        builder = this.requestParams;
        // Signal values are the snapshot items in order, cast to strings; with no items the list
        // is empty.
        signals = new ArrayList(param.items.count);

        for(int i = 0; i < param.items.count; ++i) {
            signals.add((String) param.items.get(i));
        }

        builder.signalValues = signals;
        // The fluid size is written onto the shared request builder, so it stays there for later
        // calls too.
        if (this.requestParams.adSize == null) {
            this.requestParams.adSize = AdSize.createFluid();
        }

        // The handler receives the request builder itself, the snapshot and the playback callback,
        // which is null if never set.
        return new AdRequestHandler2(this.appContext, this.initializer, this.requestParams, param, this.playbackCallback);
    }

    @Override
    public final void setVideoConfig(VideoConfig config) {
        this.requestParams.videoConfig = config;
    }
}
