/*
 * Factory that assembles a RequestConfigParcel from the current session id, the SdkVersion, a JSON
 * object and the ad type string, then passes it through a non-null check.
 */
package app.ads2;

import org.json.JSONObject;

public final class ConfigProvider implements Factory {
    public final Provider3<Analytics> requestProvider;
    public final Provider3<SdkVersion> settingsProvider;
    public final Provider3<JSONObject> jsonProvider;
    public final Provider3<String> adTypeProvider;

    public ConfigProvider(Provider3<Analytics> requestProvider, Provider3<SdkVersion> settingsProvider, Provider3<JSONObject> jsonProvider, Provider3<String> adtype) {
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
        this.jsonProvider = jsonProvider;
        this.adTypeProvider = adtype;
    }

    @Override
    public final Object get() {
        Analytics request = this.requestProvider.get();
        SdkVersion settings = this.settingsProvider.get();
        JSONObject json = this.jsonProvider.get();
        String adtypestring = this.adTypeProvider.get();
        // The last flag is true only for the exact, case-sensitive type "native"; calling equals
        // on the literal gives false for a null type instead of throwing.
        boolean z = "native".equals(adtypestring);
        // The session id comes from the global AdServices registry, not from an injected provider.
        RequestConfigParcel config = new RequestConfigParcel(AdServices.Registry.instance.generator.getSessionId(), settings, adtypestring, json, false, z);
        AppServices.Logger2.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
