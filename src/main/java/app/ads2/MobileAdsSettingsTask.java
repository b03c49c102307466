package app.ads2;

import android.content.Context;

import wrapper.BinderWrapper;

/**
 * Task that obtains the mobile ads settings.
 */
public final class MobileAdsSettingsTask extends AdTask {

    /**
     * The SettingsManager whose loader reads the settings.
     */
    public final SettingsManager settingsProvider;

    /**
     * The context to use for this MobileAdsSettingsTask instance.
     */
    public final Context context;

    /**
     * Constructs a new MobileAdsSettingsTask instance.
     *
     * @param settingsProvider  the SettingsManager whose loader reads the
     *                          settings
     * @param context           the context to use for this
     *                          MobileAdsSettingsTask instance
     */
    public MobileAdsSettingsTask(SettingsManager settingsProvider, Context context) {
        this.settingsProvider = settingsProvider;
        this.context = context;
    }

    @Override
    public final Object loadSettings() {
        return settingsProvider.loader.load(context);
    }

    @Override
    public final Object prepare() {
        SettingsManager.setup(context, "mobile_ads_settings");
        return new NoOpSettingsManager();
    }

    @Override
    public final Object runTask(AdServiceInterface3 service) {
        return service.getAdRequestConfig(
                new BinderWrapper<>(context), 203404000);
    }
}
