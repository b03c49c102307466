/*
 * Builds a new SafeBrowsingManager on each get() from a context, SDK version, analytics object and
 * Marker6 taken from injected providers. It returns null when the analytics object has no playback
 * config.
 */
package app.ads2;

import android.content.Context;

/** Provides a {@link SafeBrowsingManager}, or null when no playback config is set. */
public final class AppModuleFactory implements Factory {

    public final Provider3<Context> contextProvider;
    public final Provider3<SdkVersion> settingsProvider;
    public final Provider3<Analytics> adConfigProvider;
    public final Provider3<Marker6> schedulerProvider;

    public AppModuleFactory(
            AppModule appModule,
            Provider3<Context> contextProvider,
            Provider3<SdkVersion> settingsProvider,
            Provider3<Analytics> adConfigProvider,
            Provider3<Marker6> schedulerProvider) {

        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.adConfigProvider = adConfigProvider;
        this.schedulerProvider = schedulerProvider;

    }

    public static AppModuleFactory create(
            AppModule appModule,
            Provider3<Context> contextProvider,
            Provider3<SdkVersion> settingsProvider,
            Provider3<Analytics> adConfigProvider,
            Provider3<Marker6> schedulerProvider) {

        return new AppModuleFactory(appModule, contextProvider, settingsProvider, adConfigProvider, schedulerProvider);

    }

    @Override
    public final Object get() {

        // All four providers are queried before the null check, so each get() draws from every
        // provider even when it ends up returning null.
        Context context = contextProvider.get();
        SdkVersion settings = settingsProvider.get();
        Analytics adConfig = adConfigProvider.get();
        Marker6 scheduler = schedulerProvider.get();

        PlaybackConfig playbackConfig = adConfig.playbackConfig;

        // Without a playback config no manager is built; callers of get() must handle a null
        // result.
        if (playbackConfig == null) {
            return null;
        }

        Resources2 resources = adConfig.resources;

        // Only the config held by the analytics resources is passed, not the resources object
        // itself.
        return new SafeBrowsingManager(context, settings, playbackConfig, resources.config, scheduler);

    }

}
