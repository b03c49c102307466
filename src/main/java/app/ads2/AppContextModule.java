package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The SDK component's application module: the values AdsInitializer.createInstance gathers in
 * its Builder (SDK version, a weak reference to the caller's context and the application
 * context), read by the component's providers.
 */
public final class AppContextModule {
    public final SdkVersion sdkVersion;
    public final WeakReference<Context> contextReference;
    public final Context context;

    public AppContextModule(Builder builder, Object unused) {
        this.sdkVersion = builder.sdkVersion;
        this.contextReference = builder.contextReference;
        this.context = builder.applicationContext;
    }

    public static final class Builder {
        public SdkVersion sdkVersion;
        public WeakReference<Context> contextReference;
        public Context applicationContext;
    }
}
