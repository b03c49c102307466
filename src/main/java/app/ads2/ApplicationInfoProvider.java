/*
 * Dependency-injection factory that returns the ApplicationInfo of the Context its provider gives.
 * The static method also lets callers fetch it without making a factory.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider implements Factory {
    public final Provider3<Context> contextProvider;

    public ApplicationInfoProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ApplicationInfo fetchApplicationInfo(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Throws with this message if the context returns null, so callers never receive a null
        // ApplicationInfo.
        AppServices.Logger2.checkNotNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
        return applicationInfo;
    }

    @Override
    public final Object get() {
        // Reads the provider on every call, so each call reflects the Context the provider returns
        // at that moment.
        return fetchApplicationInfo((Context) this.contextProvider.get());
    }
}
