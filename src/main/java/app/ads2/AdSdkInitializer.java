/*
 * Lazily builds and caches two separate ClientFactory2 instances, each under its own lock, so
 * concurrent first calls create only one of each. Both prefer the application context and fall
 * back to the given context when that is null. They differ only in the version string supplied.
 */
package app.ads2;

import android.content.Context;

/**
 * Lazily creates and caches {@link ClientFactory2} instances.
 */
public final class AdSdkInitializer {


    public final Object lock = new Object();
    public final Object fallbackLock = new Object();

    public ClientFactory2 instance;

    public ClientFactory2 appContextInstance;

    public final ClientFactory2 getInstance(Context context, SdkVersion sdkVersion) {
        synchronized (this.fallbackLock) {
            // Once the instance exists, later context and sdkVersion arguments are ignored.
            if (this.instance == null) {
                Context context2 = context.getApplicationContext();
                if (context2 == null) {
                    context2 = context;
                }
                this.instance = new ClientFactory2(context2, sdkVersion, Launcher.getVersionString());
            }
            return this.instance;
        }
    }

    public final ClientFactory2 getFallbackInstance(Context context, SdkVersion sdkVersion) {
        synchronized (this.lock) {
            if (this.appContextInstance == null) {
                Context context2 = context.getApplicationContext();
                if (context2 == null) {
                    context2 = context;
                }
                final Context finalContext2 = context2;
                // The version string comes from a global flags lookup and is cast to String
                // without a check.
                this.appContextInstance = new ClientFactory2(finalContext2, sdkVersion, (String) Globals.instance.flags.get(Flags.key));
            }
            return this.appContextInstance;
        }
    }
}
