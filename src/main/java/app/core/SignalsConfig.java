package app.core;

import app.ads2.AdsAppInfo;
import app.ads2.ClientKeys;
import app.ads2.ConfigLoader;
import app.ads2.SignalSettings;
import app.ads2.SignalSink;

/**
 * Holds the settings and the sink; the other constructor arguments are not kept.
 */
public final class SignalsConfig {
    public final SignalSettings settings;
    public final SignalSink sink;

    /**
     * Only settings and sink are kept; passing null for either leaves that field null for good.
     */
    public SignalsConfig(SignalSettings settings, SignalSink sink, ClientKeys clientKeys, AdsAppInfo adsAppInfo, ConfigLoader delegate) {
        this.settings = settings;
        this.sink = sink;
    }
}
