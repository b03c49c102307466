/*
 * Event that, once loaded, initializes the shared locale object in AdsRegistry.Settings2 with the
 * context, SDK version, session key text and the ParamsHolder's name.
 */
package app.ads2;

import android.content.Context;

public final class InitTask implements Event {
    public final Context context;
    public final SdkVersion sdkVersion;
    public final Analytics sessionResult;
    public final ParamsHolder params;

    public InitTask(Context context, SdkVersion sdkVersion, Analytics sessionResult, ParamsHolder paramsHolder) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.sessionResult = sessionResult;
        this.params = paramsHolder;
    }

    @Override
    public final void onLoaded() {
        Context context = this.context;
        SdkVersion sdkVersion = this.sdkVersion;
        Analytics sessionResult = this.sessionResult;
        ParamsHolder paramsHolder = this.params;
        // sessionKey and name are read when onLoaded runs, not at construction, so any change to
        // those objects before then is what gets passed.
        AdsRegistry.Settings2.instance.locale.initialize(context, sdkVersion.version, sessionResult.sessionKey.toString(), paramsHolder.name);
    }
}
