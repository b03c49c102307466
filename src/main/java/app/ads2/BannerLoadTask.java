/*
 * Produces a banner ad manager in one of three ways. The first goes through a remote ad service
 * with a binder-wrapped context. The second uses the settings manager's local instance. The third
 * logs the banner ad type and returns a fallback manager.
 */
package app.ads2;

import android.content.Context;

public final class BannerLoadTask extends BaseTask2 {
    public final Context context;
    public final SettingsManager manager2;
    public final AdSize size;
    public final String slotId;
    public final AdapterCreatorInterface unitInfo;

    public BannerLoadTask(SettingsManager settingsManager, Context context, AdSize adSize, String slotId, AdapterCreatorInterface adapterCreatorInterface) {
        super();
        this.manager2 = settingsManager;
        this.context = context;
        this.size = adSize;
        this.slotId = slotId;
        this.unitInfo = adapterCreatorInterface;
    }

    @Override
    public final Object buildWith(AdServiceInterface3 adService) {
        Context context = this.context;
        // The context crosses the service boundary wrapped, not as a raw object.
        Wrappers.BinderWrapper<Context> binderWrapper = new Wrappers.BinderWrapper<>(context);
        AdSize adSize = this.size;
        // The size, slot id and unit info pass through unchanged, together with a fixed integer
        // constant.
        return adService.createRewardedAdManager(binderWrapper, adSize, this.slotId, this.unitInfo, 203404000);
    }

    @Override
    public final Object loadAd() {
        return this.manager2.instance.createBannerAd(this.context, this.size, this.slotId, this.unitInfo, 1);
    }

    @Override
    public final Object prepareBanner() {
        // The fallback path records the banner ad type against the context before returning a
        // FallbackAdManager.
        SettingsManager.logAdType(this.context, "banner");
        return new FallbackAdManager();
    }
}
