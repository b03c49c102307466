/*
 * Builds a RequestConfigParcel on each get call from the global session id, the supplied SDK
 * version and id string, an empty JSONObject and two fixed flags.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonConfigProvider implements Factory {
    public final Provider3<SdkVersion> sessionProvider;
    public final Provider3<String> idProvider;

    public JsonConfigProvider(Provider3<SdkVersion> sessionProvider, Provider3<String> idProvider) {
        this.sessionProvider = sessionProvider;
        this.idProvider = idProvider;
    }

    @Override
    public final Object get() {
        SdkVersion sdkVersion = this.sessionProvider.get();
        String str = this.idProvider.get();
        // The session id comes from the global settings instance rather than an injected provider,
        // so that instance must exist before get runs.
        RequestConfigParcel requestConfig = new RequestConfigParcel(AdsRegistry.Settings2.instance.generator.getSessionId(), sdkVersion, str, new JSONObject(), false, true);
        AppServices.Logger2.checkNotNull(requestConfig, "Cannot return null from a non-@Nullable @Provides method");
        return requestConfig;
    }
}
