/*
 * Gathers module and environment details into a ModuleInfo on a background scheduler. provide
 * returns a future at once, and the callable reads account, session-token, system-UID,
 * version-code and DynamiteModule values for the ads dynamite module when it runs.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

public final class RemoteModuleLoader implements AsyncProvider<ModuleInfo> {
    public final Scheduler executor;
    public final Context context;
    public final SdkVersion sdkVersion;

    public RemoteModuleLoader(Scheduler executor, Context context, SdkVersion sdkVersion) {
        this.executor = executor;
        this.context = context;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final ListenableFuture<ModuleInfo> provide() {
        Scheduler scheduler = this.executor;
        Context context = this.context;
        // Everything runs inside the callable, so none of these checks happen on the calling
        // thread.
        Callable callable = () -> {
            boolean enabled;
            enabled = AccountProvider.Provider.forContext(context).isEnabled();
            AdsInternal.SessionToken sessionToken = AdsRegistry.Settings2.instance.sessionToken;
            boolean isTokenValid = AdsInternal.SessionToken.isTokenValid(context);
            String str = this.sdkVersion.version;
            AdsInternal.WebViewCompat webViewCompat = AdsRegistry.Settings2.instance.webViewCompat;
            boolean isSystemUid = AdsInternal.WebViewCompat.isSystemUid();
            AdsInternal.SessionToken versionToken = AdsRegistry.Settings2.instance.sessionToken;
            int versionCode = AdsInternal.SessionToken.getVersionCode(context);
            // if__6 and do__6 are both queried for the same module name and passed straight into
            // ModuleInfo.
            int if__6 = DynamiteModule.if__6(context, "com.google.android.gms.ads.dynamite");
            return new ModuleInfo(enabled, isTokenValid, str, isSystemUid, versionCode, if__6, DynamiteModule.do__6(context, "com.google.android.gms.ads.dynamite"));
        };
        // The scheduler is cast to ListenableExecutorService, so any other Scheduler fails here
        // with ClassCastException.
        return ((ListenableExecutorService) scheduler).submitCallable(callable);
    }
}
